package com.cylara.news.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Turns the app's links into actions. App links have the market scheme (R.string.market_scheme):
 * `<scheme>://tab/<news|weather|video|scores>`, `<scheme>://section/<path>`,
 * `<scheme>://content/<id>` and `<scheme>://search`; http and https links open in a custom tab.
 * Any other link has no action and is dropped.
 */
object DeepLinkRouter {

    private const val HOST_TAB = "tab"
    private const val HOST_SECTION = "section"
    private const val HOST_CONTENT = "content"
    private const val HOST_SEARCH = "search"

    private val APP_HOSTS = setOf(HOST_TAB, HOST_SECTION, HOST_CONTENT, HOST_SEARCH)

    fun actionFor(uri: Uri): AppDeepLinkAction? = when {
        isWebScheme(uri.scheme) -> AppDeepLinkAction.HTTP
        !isDeepLink(uri) -> null
        uri.host == HOST_TAB -> AppDeepLinkAction.TAB
        uri.host == HOST_SECTION -> AppDeepLinkAction.SECTION
        uri.host == HOST_CONTENT && uri.pathSegments.isNotEmpty() -> AppDeepLinkAction.CONTENT
        uri.host == HOST_SEARCH -> AppDeepLinkAction.SEARCH
        else -> null
    }

    /** Routes the intent's link; an intent without one, or with a link of no action, is dropped. */
    fun handle(context: Context, intent: Intent?, callback: (Pair<AppDeepLinkAction, Any?>) -> Unit) {
        val uri = intent?.data ?: return
        actionFor(uri)?.let { callback(it to uri) }
    }

    fun resolve(context: Context, deepLinkUrl: Uri, deepLinkCallback: DeepLinkCallback) {
        actionFor(deepLinkUrl)?.let { deepLinkCallback.onResult(it to deepLinkUrl) }
    }

    /** A link of the app's own: not a web link, and naming one of the app's hosts. */
    fun isDeepLink(uri: Uri): Boolean = !isWebScheme(uri.scheme) && uri.host.orEmpty() in APP_HOSTS

    /** A Branch link (its links are served from app.link domains). */
    fun isAppLink(uri: Uri): Boolean = uri.host?.endsWith("app.link") == true

    /** A link that no page can show, such as mailto: or tel:, which another app must open. */
    fun isExternalLink(uri: Uri): Boolean =
        uri.scheme != null && !isWebScheme(uri.scheme) && !isDeepLink(uri)

    fun isWebScheme(scheme: String?): Boolean =
        scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)

    /** The bottom-navigation tab a tab link names; an unknown tab is the news tab. */
    fun tabIdFor(uri: Uri): Int = when (uri.pathSegments.firstOrNull()) {
        "weather" -> R.id.tabWeather
        "video" -> R.id.tabVideoHub
        "scores" -> R.id.tabScores
        else -> R.id.tabNews
    }

    /** Opens the section page; its id is the last path segment of the link. */
    fun openSection(navController: NavController, title: String, url: String) {
        navController.navigate(R.id.section, bundleOf("title" to title, "id" to url.substringAfterLast("/")))
    }

    /** Opens the article reader, which downloads the content by its id. */
    fun openContent(context: Context, contentPath: String) {
        val intent = Intent().setClassName(context, "com.cylara.news.news.detail.DetailActivity")
            .putExtra("contentId", contentPath)
            .putExtra("isDeepLink", true)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** An intent the app marked as a deep link of its own (a push notification's, for one). */
fun Intent.isDeepLink(): Boolean = getBooleanExtra("isDeepLink", false)
