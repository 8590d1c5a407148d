/*
 * Checks that NbcActivity passes an intent delivered to an already running instance to its
 * onNewIntentReceived hook. IntentActivity records each intent so the test can compare them.
 */
package com.cylara.news.core.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class IntentActivity : NbcActivity() {
    val received = mutableListOf<Intent>()
    override fun onNewIntentReceived(intent: Intent) {
        received += intent
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NbcActivityTest {
    @Test
    fun anIntentDeliveredToTheRunningActivityReachesItsHook() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://tab/weather"))
        // newIntent after setup delivers the intent to the resumed activity, and exactly that one
        // intent must arrive.
        val activity = Robolectric.buildActivity(IntentActivity::class.java).setup().newIntent(intent).get()
        assertEquals(listOf(intent), activity.received)
    }
}
