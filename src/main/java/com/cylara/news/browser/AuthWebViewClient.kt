/*
 * Re-issues GET requests for the app's domain, or for a second fixed domain, through a shared
 * OkHttp client with an HTTP basic Authorization header, but only when both the username and the
 * password are non-empty. Requests for other hosts, non-GET methods, requests made without
 * credentials and requests that fail with an IOException fall back to the default handling, so
 * WebView loads them itself. Subclasses inherit this behavior.
 */
package com.cylara.news.browser

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylara.news.core.other.UrlHelper
import java.io.IOException
import okhttp3.Credentials
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient

open class AuthWebViewClient(private val urlHelper: UrlHelper) : WebViewClient() {
    private fun isAllowedHost(host: String?): Boolean =
        host != null && (
            matchesDomain(host, urlHelper.domain()) ||
                matchesDomain(host, "station-news.example")
            )

    private fun matchesDomain(host: String, domain: String): Boolean {
        val base = domain.trim().trimStart('.')
        if (base.isEmpty()) return false
        return host.equals(base, ignoreCase = true) || host.endsWith(".$base", ignoreCase = true)
    }

    // Loads pages of the allowed hosts with basic auth when credentials are configured.
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        if (request == null) return null

        try {
            // Characters up to and including space are trimmed from both ends before parsing.
            val uri = Uri.parse(request.url.toString().trim { it <= ' ' })

            if (!isAllowedHost(uri.host)) return super.shouldInterceptRequest(view, request)

            // Only a GET can be sent again here: the body of any other method can't be read, so the
            // WebView sends it as it is.
            if (urlHelper.authUsername().isNotEmpty() && urlHelper.authPassword().isNotEmpty() && request.method == "GET") {
                // The page's own headers and the WebView's cookies for it go along.
                val authenticatedRequest = okhttp3.Request.Builder()
                    .url(uri.toString())
                    .headers(request.requestHeaders.toHeaders())
                    .apply { CookieManager.getInstance().getCookie(uri.toString())?.let { header("Cookie", it) } }
                    .addHeader("Authorization", Credentials.basic(urlHelper.authUsername(), urlHelper.authPassword()))
                    .build()

                // execute() is synchronous and blocks until the response arrives.
                val authenticatedResponse = httpClient.newCall(authenticatedRequest).execute()

                // The MIME type is left null, and the response body stream is handed to WebView to
                // read.
                return WebResourceResponse(
                    null,
                    authenticatedResponse.header("content-encoding", "utf-8"),
                    authenticatedResponse.body?.byteStream()
                )
            } else {
                return super.shouldInterceptRequest(view, request)
            }
        } catch (e: IOException) {
            // The failing URL is logged, and WebView then makes the request itself.
            timber.log.Timber.e(e, request.url.toString())
            return super.shouldInterceptRequest(view, request)
        }
    }

    companion object {
        /**
         * One client shared by every instance and subclass instance.
         */
        private val httpClient = OkHttpClient()
    }
}
