package com.cylara.news

import android.app.Activity
import com.microsoft.appcenter.distribute.DistributeListener
import com.microsoft.appcenter.distribute.ReleaseDetails

/**
 * App Center calls this from an activity; a ready release is recorded in the app's preferences,
 * where the update checker reads it, and the SDK shows no dialog of its own.
 */
class UpdateListener : DistributeListener {

    override fun onReleaseAvailable(activity: Activity, releaseDetails: ReleaseDetails): Boolean {
        (activity.application as? NbcNews)?.preferenceStorage?.setShowAppCenterUpdateMessage(true)
        return true
    }

    override fun onNoReleaseAvailable(activity: Activity) = Unit
}
