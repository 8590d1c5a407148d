/*
 * Checks how MarketUtils flags taken from a TestMarket drive language and location behavior.
 * LocaleHelper.setLocale is expected to change the returned context, the app resources and the JVM
 * default locale. The default locale is therefore saved when the test instance is made and
 * restored after each test.
 */
package com.cylara.news.core.utils

import android.app.Application
import com.cylara.news.core.TestMarket
import java.util.Locale
import org.junit.After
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
class MarketUtilsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Captured per test instance, before any test changes it, so restoreLocale can put it back.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun theMarketLanguageBecomesTheLocaleOfTheAppsResources() {
        // isTlmdEnabled gives the language es-US, which makes this a Spanish market.
        MarketUtils.initialize(TestMarket(isTlmdEnabled = true))
        assertTrue(MarketUtils.isSpanishMarket())
        val wrapped = LocaleHelper.setLocale(app, MarketUtils.locale())
        assertEquals(Locale.forLanguageTag("es-US"), wrapped.resources.configuration.locales[0])
        // The application's own resources and the JVM default change too, not only the wrapped
        // context.
        assertEquals("es", app.resources.configuration.locales[0].language)
        assertEquals("es", Locale.getDefault().language)

        MarketUtils.initialize(TestMarket())
        // For the default market, updateLocale with false switches the resources back to English.
        assertEquals("en", LocaleHelper.updateLocale(app, MarketUtils.isSpanishMarket()).resources.configuration.locales[0].language)
    }

    @Test
    fun aSportsMarketHasNoHomeLocation() {
        // isRsnEnabled makes a sports market with location disabled; the default market keeps
        // location enabled and not unknown.
        MarketUtils.initialize(TestMarket(isRsnEnabled = true))
        assertTrue(MarketUtils.market.isRsn)
        assertTrue(MarketUtils.isSportsMarket())
        assertTrue(MarketUtils.isLocationDisabled())
        MarketUtils.initialize(TestMarket())
        assertFalse(MarketUtils.isLocationDisabled())
        assertFalse(MarketUtils.isUnknownLocation())
    }
}
