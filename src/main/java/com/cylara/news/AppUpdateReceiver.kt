/*
 * Broadcast receiver that clears the pending update-check flag each time it fires, after Hilt has
 * injected the preference storage in super.onReceive.
 */
package com.cylara.news

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cylara.news.core.PreferenceStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        preferenceStorage.setUpdateCheckPending(false)
    }
}
