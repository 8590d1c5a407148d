/*
 * Checks intent extension helpers for deep links and push content. It also checks the extension
 * functions that schedule or cancel the ongoing notification job from stored settings.
 */
package com.cylara.news.core.extensions

import android.app.Application
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun branchLinksAreLeftToTheDeepLinkHandlerUntilItMarksThemUsed() {
        // Links use the market scheme from resources, so the checks hold for whichever scheme the
        // build sets.
        val scheme = app.getString(R.string.market_scheme)
        // An app.link host address, or a scheme link carrying link_click_id, counts as a deep
        // link. A plain tab path under the scheme does not, and neither does a mailto link.
        assertTrue(link("https://station.app.link/abc").isHandledBy(app))
        assertTrue(isDeepLinkIntent(link("$scheme://open?link_click_id=123"), app))
        assertFalse(link("$scheme://tab/weather").isHandledBy(app))
        assertFalse(link("mailto:someone@example.com").isHandledBy(app))
        // The same link counts as handled only once its branch_used extra is true.
        assertFalse(isDeepLinkHandled(link("https://station.app.link/abc")))
        assertTrue(isDeepLinkHandled(link("https://station.app.link/abc").putExtra("branch_used", true)))
        // Push content is a bundle under push_notification_content; a view intent without that
        // extra has none.
        assertTrue(Intent().putExtra("push_notification_content", bundleOf("id" to "1")).hasPushContent())
        assertFalse(link("$scheme://tab/weather").hasPushContent())
    }

    @Test
    fun theOngoingNotificationJobFollowsTheSetting() {
        MarketUtils.initialize(TestMarket())
        val store = SharedPreferenceStorage(app)
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // The interval is in minutes: 45 becomes a job period of 45 × 60 000 = 2 700 000 ms.
        store.setOnGoingRefreshInterval(45)
        store.setOngoingNotificationEnabled(true)
        app.applyPreferences(store)
        // single fails if applyPreferences scheduled no job or more than one.
        val job = scheduler.allPendingJobs.single()
        assertEquals(45 * 60_000L, job.intervalMillis)
        assertEquals("com.cylara.news.ongoingnotification.OngoingNotificationJobService", job.service.className)

        store.setOngoingNotificationEnabled(false)
        // With the setting off, restoreAfterBoot leaves no pending job.
        app.restoreAfterBoot(store)
        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
