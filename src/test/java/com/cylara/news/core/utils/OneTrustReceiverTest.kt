package com.cylara.news.core.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.network.model.config.ConfigResponse
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTrustReceiverTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun withdrawnConsentStoresTheOptOutSignalsAndGivenConsentClearsThem() {
        MarketUtils.initialize(TestMarket())
        // The component is not part of these tests: the receiver gets its store and comScore by hand.
        val receiver = OneTrustReceiver().apply {
            injected = true
            appPreferences = SharedPreferenceStorage(app)
            comscoreTracker = ComScoreManager(app, ConfigUtils(object : ConfigStore {
                override fun getConfigFlow() = flowOf<ConfigResponse?>(null)
                override suspend fun setConfig(config: ConfigResponse?) {}
            }))
        }
        val file = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

        receiver.onReceive(app, Intent("C0004").putExtra(OneTrustReceiver.CONSENT_KEY, 0))
        assertEquals("1YYN", file.getString("IABUSPrivacy_String", null))
        assertEquals(1, file.getInt("gad_rdp", -1))

        receiver.onReceive(app, Intent("C0004").putExtra(OneTrustReceiver.CONSENT_KEY, 1))
        assertEquals("1YNN", file.getString("IABUSPrivacy_String", null))
        assertEquals(0, file.getInt("gad_rdp", -1))
    }
}
