/*
 * Checks that OneTrustReceiver writes two opt-out values into the app-named preferences file,
 * chosen by the consent value in the broadcast.
 */
package com.cylara.news.core.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OneTrustReceiverTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun withdrawnConsentStoresTheOptOutSignalsAndGivenConsentClearsThem() {
        val receiver = OneTrustReceiver()
        val file = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

        // Consent value 0 on the C0004 action stores 1YYN as the privacy string and 1 under
        // gad_rdp.
        receiver.onReceive(app, Intent("C0004").putExtra(OneTrustReceiver.CONSENT_KEY, 0))
        assertEquals("1YYN", file.getString("IABUSPrivacy_String", null))
        assertEquals(1, file.getInt("gad_rdp", -1))

        // Consent 1 on the same action replaces them with 1YNN and 0, so one receiver switches
        // both values back.
        receiver.onReceive(app, Intent("C0004").putExtra(OneTrustReceiver.CONSENT_KEY, 1))
        assertEquals("1YNN", file.getString("IABUSPrivacy_String", null))
        assertEquals(0, file.getInt("gad_rdp", -1))
    }
}
