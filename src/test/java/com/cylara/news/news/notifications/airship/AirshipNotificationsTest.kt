/*
 * Feeds AirshipNotifications.handle a bundle whose "com.urbanairship.actions" string carries push
 * actions, and records what it routes. A "^d" deep link must reach the callback as an action with
 * its Uri. A "^u" web page must start a VIEW activity and route nothing. Missing, malformed or
 * unrecognised actions must do neither.
 */
package com.cylara.news.news.notifications.airship

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.deeplink.AppDeepLinkAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AirshipNotificationsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val customTabs = CustomTabServiceController(activity)

    /**
     * Returns every (action, argument) pair the callback receives, in order; an empty list means
     * nothing was routed.
     */
    private fun open(actions: String?): List<Pair<AppDeepLinkAction, Any?>> {
        val routed = mutableListOf<Pair<AppDeepLinkAction, Any?>>()
        AirshipNotifications.handle(activity, bundleOf("com.urbanairship.actions" to actions), customTabs) { routed += it }
        return routed
    }

    @Test
    fun aPushDeepLinkGoesToTheCallback() {
        val link = "cylaranews://content/12345"
        assertEquals(listOf(AppDeepLinkAction.CONTENT to Uri.parse(link)), open("""{"^d":"$link"}"""))
    }

    @Test
    fun aPushWebPageOpensInACustomTab() {
        // A web URL is opened as an activity rather than routed, so the callback list stays empty.
        assertTrue(open("""{"^u":"https://www.example.com/story"}""").isEmpty())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://www.example.com/story"), started.data)
    }

    @Test
    fun aPushWithoutUsableActionsOpensNothing() {
        assertTrue(open(null).isEmpty())
        assertTrue(open("not json").isEmpty())
        assertTrue(open("""{"^d":"cylaranews://unknown"}""").isEmpty())
        // None of the three payloads may have started an activity either.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
