package com.cylara.news.browser.customtab

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import timber.log.Timber

/**
 * Keeps a connection to the browser's Custom Tabs service, so tabs open warmed up in one session.
 * Without such a browser the session stays null and links open in any app that views them.
 */
class CustomTabServiceController(context: Context) {

    var session: CustomTabsSession? = null
        private set

    private val connection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0L)
            session = client.newSession(null)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            session = null
        }
    }

    init {
        CustomTabsClient.getPackageName(context, null)?.let {
            CustomTabsClient.bindCustomTabsService(context.applicationContext, it, connection)
        }
    }

    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        try {
            customTabsIntent.launchUrl(activity, uri)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app opens %s", uri)
        }
    }
}
