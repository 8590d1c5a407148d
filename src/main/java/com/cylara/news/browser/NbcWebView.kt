package com.cylara.news.browser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/** The app's WebView: article bodies (HTML given with its base URL), embeds and web pages. */
class NbcWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private var canIntercept = false

    /** Back to a blank page with the app's settings. */
    fun reset() {
        stopLoading()
        clearHistory()
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setJavaScriptEnabled(enabled: Boolean) {
        settings.javaScriptEnabled = enabled
    }

    /** When set, the page keeps the touches it gets (an embedded player), so a scrolling parent does not take them. */
    fun setCanIntercept(canIntercept: Boolean) {
        this.canIntercept = canIntercept
    }

    fun loadContent(html: String, baseUrl: String) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canIntercept && event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
