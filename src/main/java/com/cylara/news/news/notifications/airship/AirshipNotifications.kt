package com.cylara.news.news.notifications.airship

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.deeplink.AppDeepLinkAction
import com.cylara.news.deeplink.DeepLinkRouter
import org.json.JSONObject
import timber.log.Timber

/**
 * Opens what a tapped Airship push points at. Its actions (extra "com.urbanairship.actions", JSON)
 * name a deep link ("^d") or a web page ("^u"): app links go to the callback, web pages open in a
 * custom tab.
 */
object AirshipNotifications {

    private const val EXTRA_ACTIONS = "com.urbanairship.actions"
    private const val ACTION_DEEP_LINK = "^d"
    private const val ACTION_OPEN_URL = "^u"

    fun handle(
        activity: Activity?,
        content: Bundle,
        customTabServiceController: CustomTabServiceController,
        callback: (Pair<AppDeepLinkAction, Any?>) -> Unit
    ) {
        val actions = try {
            JSONObject(content.getString(EXTRA_ACTIONS) ?: return)
        } catch (e: Exception) {
            Timber.e(e, "Unreadable push actions")
            return
        }
        val link = actions.optString(ACTION_DEEP_LINK).ifEmpty { actions.optString(ACTION_OPEN_URL) }
        if (link.isEmpty()) return
        val uri = Uri.parse(link)
        when (val action = DeepLinkRouter.actionFor(uri)) {
            null -> Timber.d("Push link without action: %s", link)
            AppDeepLinkAction.HTTP -> activity?.let {
                val intent = CustomTabsIntent.Builder(customTabServiceController.session).build()
                customTabServiceController.openCustomTab(it, intent, uri)
            }
            else -> callback(action to uri)
        }
    }
}
