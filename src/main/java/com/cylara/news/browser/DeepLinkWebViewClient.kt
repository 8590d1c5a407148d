/*
 * Adds routing of tapped links to the authenticating client. shouldOverrideUrlLoading hands deep
 * links, app links and external links, or every tapped link when openExternally is set, to
 * DeepLinkRouter.resolve, and returns true so WebView does not load them itself. The router
 * answers through deepLinkListener, which takes its context from the WebView saved by the last
 * shouldOverrideUrlLoading call and does nothing before such a call. Separately, onPageStarted
 * injects consent JavaScript into pages of the configured consent host.
 */
package com.cylara.news.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import com.cylara.news.HomeActivity
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.core.utils.ActivityFinder
import com.cylara.news.deeplink.AppDeepLinkAction
import com.cylara.news.deeplink.DeepLinkCallback
import com.cylara.news.deeplink.DeepLinkRouter
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.EntryPointAccessors
import java.net.URI

open class DeepLinkWebViewClient(
    urlHelper: UrlHelper,
    private val configUtils: ConfigUtils? = null,
    private val openExternally: Boolean = false
) : AuthWebViewClient(urlHelper) {

    /**
     * Set only in shouldOverrideUrlLoading; the deep-link callback reads it to get a context.
     */
    private var webView: WebView? = null

    private val deepLinkListener = object : DeepLinkCallback {
        override fun onResult(route: Pair<AppDeepLinkAction, Any>) {
            // With no WebView saved yet, the routing result is dropped.
            val context = webView?.context ?: return

            when (route.first) {
                AppDeepLinkAction.SECTION,
                AppDeepLinkAction.TAB -> {
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        // The route value is turned into a string and back into a Uri, which opens
                        // HomeActivity as its data.
                        data = Uri.parse(route.second.toString())
                    }

                    context.startActivity(intent)
                }

                AppDeepLinkAction.CONTENT -> {
                    // The route value is taken to be a Uri, and only its first path segment is
                    // used: a path of "/abc/def" gives "abc".
                    val contentPath = (route.second as Uri).pathSegments[0].orEmpty()
                    DeepLinkRouter.openContent(
                        context = context,
                        contentPath = contentPath
                    )
                }

                AppDeepLinkAction.HTTP -> {
                    // The custom tab controller comes from the application's Hilt component, and
                    // the tab opens only if an Activity can be found behind the context.
                    val customTabService = resolveCustomTabService(context).getCustomTabService()

                    ActivityFinder.findActivity(context)?.let {
                        val customTabsIntent = CustomTabsIntent.Builder(
                            customTabService.session
                        ).build()

                        customTabService.openCustomTab(it, customTabsIntent, route.second as Uri)
                    }
                }

                else -> {}
            }
        }
    }

    fun resolveCustomTabService(context: Context) =
        EntryPointAccessors.fromApplication(context, CustomTabServiceProvider::class.java)

    interface CustomTabServiceProvider {
        fun getCustomTabService(): CustomTabServiceController
    }

    // Injects the OneTrust consent script into pages of the configured host.
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        try {
            val hostname = URI(url).host
            // This is exact equality, so subdomains of the consent host get no script; a null
            // configUtils makes the right-hand side null.
            if (hostname == configUtils?.consentDomain()) {
                val oneTrustSdk = OTPublishersHeadlessSDK(view?.context!!)
                val js = oneTrustSdk.getOTConsentJSForWebView()

                timber.log.Timber.d("WebView: $js")
                view.evaluateJavascript("javascript:$js", null)
            }
        } catch (e: Exception) {
            // A null or malformed URL, or any SDK failure, is only logged at debug level.
            timber.log.Timber.d("WebView: ${e.message}")
        } finally {
            // The base class is always called, whether or not the injection worked.
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        this.webView = view

        // Navigations without a user gesture, such as redirects or script-driven loads, always
        // stay in the WebView.
        if (!request.hasGesture()) return false

        val url = request.url
        val shouldOverrideUrlLoading =
            DeepLinkRouter.isDeepLink(url) || DeepLinkRouter.isAppLink(url) || DeepLinkRouter.isExternalLink(url) || openExternally

        if (shouldOverrideUrlLoading) {
            val context = view.context
            DeepLinkRouter.resolve(
                context = context,
                deepLinkUrl = url,
                deepLinkCallback = deepLinkListener
            )
        }

        // true cancels WebView's own load of the URL, after it has been handed to the router.
        return shouldOverrideUrlLoading
    }
}
