/*
 * Drives BrowserActivity through Robolectric. It is built from its own createIntent for one url,
 * BrowserFragment is found with the shown helper, and its web view client is fed simulated taps.
 * Each link is judged by what shouldOverrideUrlLoading returns and by the next activity the shadow
 * application records. Reading that activity takes it off the queue.
 */
package com.cylara.news.browser

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.cylara.news.shown
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-alone in-app browser, under the app's own component. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A link the user tapped in the page. */
    private fun tap(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        // A main-frame GET with a user gesture and no headers, like a plain tap.
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val url = "https://www.example.com/privacy"

    /** The browser's web view, showing [url]. */
    private fun page(): WebView {
        // setup takes the activity through create, start and resume, so the fragment has a view by
        // the time it is read.
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, BrowserActivity.createIntent(app, url)).setup().get()
        return activity.shown(BrowserFragment::class.java).requireView().findViewById(R.id.webView)
    }

    @Test
    fun itShowsItsPageAndThePagesMailAndPhoneLinksLeaveTheApp() {
        val webView = page()
        // This is the last url the shadow web view was told to load.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        for (link in listOf("mailto:news@example.com", "tel:5551234")) {
            // Returning true means the web view does not load the link itself; the app starts an
            // ACTION_VIEW activity with that uri instead.
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, tap(link)))
            // nextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only its own link's intent.
            val sent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertEquals(Uri.parse(link), sent.data)
        }
    }

    @Test
    fun backLeavesTheBrowser() {
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, BrowserActivity.createIntent(app, url)).setup().get()
        activity.shown(BrowserFragment::class.java)
        // With only one page loaded, back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkThatNoInstalledAppOpensIsDropped() {
        val webView = page()
        shadowOf(app).checkActivities(true) // no store app here: starting the link throws, as on a device without one
        // The override still returns true and nothing is recorded as started, so the failed start
        // does not surface as an exception here.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, tap("market://details?id=com.example")))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
