/*
 * Lays the page's custom view full size on the decor view while it is shown and removes it when
 * the page hides it. At most one view is held, and its callback stays readable outside.
 */
package com.cylara.news.browser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Shows a page's full-screen view (an embedded video) over the whole activity, and tells
 * [onFullScreen] when it comes and goes.
 */
class EmbedChromeClient(
    private val activity: Activity,
    private val onFullScreen: (Boolean) -> Unit,
) : WebChromeClient() {

    var customViewCallback: CustomViewCallback? = null
        private set
    private var customView: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second request while one view is shown is refused at once through its own callback,
        // and the current view stays in place.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        (activity.window.decorView as ViewGroup).addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        onFullScreen(true)
    }

    override fun onHideCustomView() {
        // With no view shown, nothing is removed, but onFullScreen(false) is still called.
        customView?.let { (activity.window.decorView as ViewGroup).removeView(it) }
        customView = null
        customViewCallback = null
        onFullScreen(false)
    }
}
