/*
 * Checks SharedPreferenceStorage and DebugPreferenceStorage against the preferences file named
 * after the app's name string. Settings are written through setters and read back through
 * differently named properties, which proves both names reach one stored value. Fresh instances
 * over the same context show what persists. Each test first resets the market to a default
 * TestMarket, because the autoplay default depends on it.
 */
package com.cylara.news.core

import android.app.Application
import android.content.Context
import com.cylara.news.core.utils.MarketUtils
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStorageTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun market() = MarketUtils.initialize(TestMarket())

    @Test
    fun aSettingWrittenUnderOneCallersNameIsReadUnderTheOthers() {
        // Typed as the interface, so the calls go through PreferenceStorage as its callers see it.
        val store: PreferenceStorage = SharedPreferenceStorage(app)
        store.setOnboardingShown(true)
        assertTrue(store.isOnboardingCompleted)
        store.setLastConfigFetchTime(42L)
        assertEquals(42L, store.lastUpdatedConfigTime)
        store.setOngoingNotificationEnabled(false)
        assertFalse(store.isOngoingEnabled)
        store.setOngoingRefreshInterval(60)
        assertEquals(60, store.onGoingRefreshInterval)
        // One setting is read two ways: not Fahrenheit means isCelsius is true and
        // showFahrenheitValues is false.
        store.setFahrenheit(false)
        assertTrue(store.isCelsius)
        assertFalse(store.showFahrenheitValues)
        store.setVideoAutoPlay(false)
        assertFalse(store.isAutoplayEnabled())
        // The font size is a plain property whose value also answers to webTextZoomLevel and
        // preferenceValue.
        store.fontSize = 130
        assertEquals(130, store.webTextZoomLevel)
        assertEquals(130, store.preferenceValue)
        store.setClosedBroadcastMessageId(7)
        assertEquals(7, store.dismissedBroadcastNewsId)
        store.setCurrentTab("video")
        assertEquals("video", store.homePage)
        store.setLastAlertsViewedTime(5L)
        assertEquals(5L, store.alertInboxLastVisitTime)
        store.setUpdateCheckPending(true)
        assertTrue(store.checkForAppCenterUpdates)
        // Setting the answered flag to false is read back as showAppCenterUpdateMessage true.
        store.setUpdatePromptAnswered(false)
        assertTrue(store.showAppCenterUpdateMessage)
    }

    @Test
    fun settingsPersistInTheFileNamedAfterTheApp() {
        SharedPreferenceStorage(app).apply {
            setSelectedOverlays(setOf("radar", "alerts"))
            setInAppMessagingEnabled(false)
            setUniqueDeviceId("device-1")
        }
        // A second instance reads what the first stored, so values reach the file rather than
        // staying on the instance.
        val again = SharedPreferenceStorage(app)
        assertEquals(setOf("radar", "alerts"), again.selectedOverlays)
        assertFalse(again.isInAppMessagingEnabled())
        // The device id is read straight from the file under the key uniqueDeviceId, which pins
        // both the file name and the key.
        val file = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
        assertEquals("device-1", file.getString("uniqueDeviceId", null))
    }

    @Test
    fun beforeAnyChoiceAutoplayFollowsTheMarketAndInAppMessagesAreOn() {
        val store = SharedPreferenceStorage(app)
        // With no stored choice, autoplay is on for the default market.
        assertTrue(store.isVideoAutoPlayEnabled)
        assertTrue(store.isInAppMessagingEnabled())
        assertTrue(store.selectedOverlays.isEmpty())
        // With isRsnEnabled set, the same default is off; a new instance is made after MarketUtils
        // is reinitialized.
        MarketUtils.initialize(TestMarket(isRsnEnabled = true))
        assertFalse(SharedPreferenceStorage(app).isVideoAutoPlayEnabled)
    }

    @Test
    fun onlyTheDebugStoreKeepsTheUpdateFlagsAcrossInstances() {
        // The plain store does not carry the pending update flag into a new instance, while the
        // debug store does.
        SharedPreferenceStorage(app).setUpdateCheckPending(true)
        assertFalse(SharedPreferenceStorage(app).checkForAppCenterUpdates)
        DebugPreferenceStorage(app).setUpdateCheckPending(true)
        assertTrue(DebugPreferenceStorage(app).checkForAppCenterUpdates)
    }
}
