package com.cylara.news.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

/**
 * Turns the app's links into actions. App links have the market scheme (R.string.market_scheme):
 * `<scheme>://tab/<news|weather|video|scores>`, `<scheme>://section/<path>` (or `<scheme>://term/<id>`,
 * the config's form), `<scheme>://content/<id>` and `<scheme>://search`; http and https links open in a
 * custom tab. A page's link to another app (mailto:, tel:) leaves the app where an app opens it; any other link is dropped.
 */
object DeepLinkRouter {

    private const val HOST_TAB = "tab"
    private const val HOST_SECTION = "section"
    private const val HOST_TERM = "term"
    private const val HOST_CONTENT = "content"
    private const val HOST_SEARCH = "search"
    private const val CONTENT_API_PATH = "/apps/mobile/v8/content/"

    private val APP_HOSTS = setOf(HOST_TAB, HOST_SECTION, HOST_TERM, HOST_CONTENT, HOST_SEARCH)

    fun actionFor(uri: Uri): AppDeepLinkAction? = when {
        isWebScheme(uri.scheme) -> AppDeepLinkAction.HTTP
        !isDeepLink(uri) -> null
        uri.host == HOST_TAB -> AppDeepLinkAction.TAB
        uri.host == HOST_SECTION || uri.host == HOST_TERM -> AppDeepLinkAction.SECTION
        uri.host == HOST_CONTENT && uri.pathSegments.isNotEmpty() -> AppDeepLinkAction.CONTENT
        uri.host == HOST_SEARCH -> AppDeepLinkAction.SEARCH
        else -> null
    }

    /**
     * Routes the intent's link; an intent without one, or with a link of no action, is dropped. A web
     * link to a story of the content API (a news widget row's) routes as the app's content link of it.
     */
    fun handle(context: Context, intent: Intent?, callback: (Pair<AppDeepLinkAction, Any?>) -> Unit) {
        val uri = intent?.data?.let { contentLinkOf(context, it) ?: it } ?: return
        actionFor(uri)?.let { callback(it to uri) }
    }

    private fun contentLinkOf(context: Context, uri: Uri): Uri? = uri.path?.substringAfter(CONTENT_API_PATH, "")
        ?.takeIf { isWebScheme(uri.scheme) && it.isNotEmpty() }
        ?.let { Uri.parse(context.getString(R.string.market_scheme) + "://" + HOST_CONTENT + "/" + it) }

    /** Routes a page's link; a link to another app leaves the app where an installed app opens it, else it is dropped. */
    fun resolve(context: Context, deepLinkUrl: Uri, deepLinkCallback: DeepLinkCallback) {
        if (isExternalLink(deepLinkUrl)) {
            return try {
                start(context, Intent(Intent.ACTION_VIEW, deepLinkUrl))
            } catch (e: ActivityNotFoundException) {
                Timber.d(e, "No app opens %s", deepLinkUrl)
            }
        }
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
        start(context, readerIntent(context).putExtra("contentId", contentPath).putExtra("isDeepLink", true))
    }

    /** Opens a feed's article: in a custom tab when it links out, else in the reader, which has it already. */
    fun openArticle(activity: Activity, customTabServiceController: CustomTabServiceController, article: Article) {
        if (article.opensInCustomTab) {
            openInCustomTab(activity, customTabServiceController, article)
        } else {
            activity.startActivity(
                readerIntent(activity).putExtra("article", article).putExtra("contentId", article.contentId)
            )
        }
    }

    /** Opens an article known only by its id, as a deep link does. */
    fun openArticle(navController: NavController, id: String, title: String?) = openContent(navController.context, id)

    fun openInCustomTab(activity: Activity, customTabServiceController: CustomTabServiceController, article: Article) {
        val intent = CustomTabsIntent.Builder(customTabServiceController.session).build()
        customTabServiceController.openCustomTab(activity, intent, Uri.parse(article.externalUrl ?: article.url))
    }

    /** The index of the nav item that the intent's tab link names (same tab and filter); the first one otherwise. */
    fun getTabPosition(navItems: List<NavItem>, intent: Intent?): Int {
        val link = intent?.data ?: return 0
        val tab = link.pathSegments.firstOrNull()
        val filter = link.getQueryParameter("filter")
        return navItems.indexOfFirst { item ->
            val itemLink = item.deeplink?.let(Uri::parse)
            itemLink != null && itemLink.pathSegments.firstOrNull() == tab && itemLink.getQueryParameter("filter") == filter
        }.coerceAtLeast(0)
    }

    /** A section link of the app's own. */
    fun isInternalLink(uri: Uri): Boolean = actionFor(uri) == AppDeepLinkAction.SECTION

    /** A tab link of the app's own; its module is the tab it names. */
    fun isModuleLink(uri: Uri): Boolean = actionFor(uri) == AppDeepLinkAction.TAB

    /** Opens the home screen on the module's tab. */
    fun openModule(context: Context, module: String) {
        val link = Uri.parse(context.getString(R.string.market_scheme) + "://" + HOST_TAB + "/" + module)
        start(context, Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun readerIntent(context: Context) =
        Intent().setClassName(context, "com.cylara.news.news.detail.DetailActivity")
}

object DeepLinkUtils {
    /** An intent that a tapped push notification started. */
    fun isPushNotification(intent: Intent?): Boolean = intent?.hasExtra("push_notification_content") == true
}

/** An intent the app marked as a deep link of its own (a push notification's, for one). */
fun Intent.isDeepLink(): Boolean = getBooleanExtra("isDeepLink", false)
