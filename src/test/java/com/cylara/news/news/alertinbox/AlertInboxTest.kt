/*
 * Checks AlertInboxViewModel and AlertInboxUtils against messages delivered directly into the
 * shared MessageCenter inbox. Every test fills that one inbox through deliver, and the @After step
 * empties it through AlertInboxUtils.clear, so no message carries over into the next test. The
 * first test follows loading, opening and clearing through the view model. The second follows
 * updateAlerts and hasNewAlerts against a last-visit time kept in SharedPreferenceStorage.
 */
package com.cylara.news.news.alertinbox

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The alert inbox over the message center inbox (stand-in; the test delivers the messages). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertInboxTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val inbox = MessageCenter.shared().inbox

    /**
     * Builds a message titled "Alert <id>" with the given sent time and extras, delivers it, and
     * returns it so a test can open it later.
     */
    private fun deliver(id: String, sent: Long, extras: Bundle = Bundle()) = Message(id, "Alert $id", sent, extras).also { inbox.deliver(it) }

    @After
    fun empty() = AlertInboxUtils.clear()

    @Test
    fun theInboxShowsNewestFirstOpensAnAlertOnceAndEmpties() {
        deliver("old", 1_000)
        val push = bundleOf("com.urbanairship.actions" to """{"^d":"cylaranews://content/1001"}""")
        val new = deliver("new", 2_000, push)
        val viewModel = AlertInboxViewModel(app)
        viewModel.loadAlerts()
        // "new" was sent at 2000 and "old" at 1000, so this order means newest first.
        assertEquals(listOf("new", "old"), viewModel.alerts.value!!.map { it.messageId })

        val opened = mutableListOf<Bundle?>()
        viewModel.notificationContent.observeForever { opened += it }
        viewModel.openAlert(new)
        // The observer must see exactly the alert's own extras and then null; a second non-null
        // value would fail here.
        assertEquals(listOf(push, null), opened)
        assertTrue(new.isRead)

        viewModel.clearAlerts()
        assertTrue(viewModel.alerts.value!!.isEmpty())
    }

    @Test
    fun onlyAlertsAfterTheLastVisitAreNewAndOldOnesAreClearedOnce() {
        MarketUtils.initialize(TestMarket())
        val prefs = SharedPreferenceStorage(app)
        deliver("kept", 1_000)
        AlertInboxUtils.updateAlerts(app, prefs)
        // The first update with these preferences is expected to remove the message that was
        // delivered before it.
        assertTrue(inbox.messages.isEmpty())
        deliver("later", 3_000)
        AlertInboxUtils.updateAlerts(app, prefs)
        // A last visit at 2000 is before "later" (sent at 3000), so one alert counts as new; at
        // 3000 the sent time is no longer after the visit, so none does.
        prefs.setAlertInboxLastVisitTime(2_000)
        assertTrue(AlertInboxUtils.hasNewAlerts(prefs))
        prefs.setAlertInboxLastVisitTime(3_000)
        assertFalse(AlertInboxUtils.hasNewAlerts(prefs))
    }
}
