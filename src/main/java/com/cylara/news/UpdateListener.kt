package com.cylara.news

import android.app.Activity
import com.cylara.news.core.DebugPreferenceStorage
import com.microsoft.appcenter.distribute.DistributeListener
import com.microsoft.appcenter.distribute.ReleaseDetails

/**
 * App Center calls this from an activity; a ready release is recorded in the app's preferences
 * file, where the update checker reads it, and the SDK shows no dialog of its own. Update checks
 * run only in debug builds, whose settings store is [DebugPreferenceStorage].
 */
class UpdateListener : DistributeListener {

    override fun onReleaseAvailable(activity: Activity, releaseDetails: ReleaseDetails): Boolean {
        DebugPreferenceStorage(activity).setShowAppCenterUpdateMessage(true)
        return true
    }

    override fun onNoReleaseAvailable(activity: Activity) = Unit
}
