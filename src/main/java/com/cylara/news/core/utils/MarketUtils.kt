package com.cylara.news.core.utils

import com.cylara.news.home.BuildConfig
import java.util.Locale

/**
 * The market this build serves. The Application implements it from the build flags and hands
 * itself to [initialize] before anything reads the companion's flags, which all follow from it.
 */
interface MarketUtils {
    fun getVersionName(): String
    val isTlmdEnabled: Boolean
    val isRsnEnabled: Boolean
    val isStandardMarket: Boolean
    val isInitialized: Boolean
    val isTabletDevice: Boolean
    val stationName: String
    val language: String

    val isRsn: Boolean get() = isRsnEnabled
    val isTelemundo: Boolean get() = isTlmdEnabled

    companion object {
        lateinit var instance: MarketUtils
            private set

        fun initialize(marketUtils: MarketUtils) {
            instance = marketUtils
        }

        val market: MarketUtils get() = instance

        /** The market's language tag, e.g. "es-US", as a Locale. */
        fun locale(): Locale = Locale.forLanguageTag(instance.language)
        fun getLanguage(): String = instance.language
        fun isDebug(): Boolean = BuildConfig.DEBUG
        fun isTablet(): Boolean = instance.isTabletDevice
        // The market that registers no weather alerts: a sports market has no home location and
        // hides the alert settings (every market's language is a US one, so the locale tells none apart).
        fun isUsMarket(): Boolean = isUnknownLocation()
        fun isSpanishMarket(): Boolean = instance.isTlmdEnabled

        // A regional sports network market: sports sections and headers, the dark brand and
        // search theme, and no home location (no location updates, no location settings).
        fun isSportsMarket(): Boolean = instance.isRsnEnabled
        fun isMarketEnabled(): Boolean = isSportsMarket()
        fun useSectionSpacing(): Boolean = isSportsMarket()
        fun useSectionHeaderSpacing(): Boolean = isSportsMarket()
        fun isDarkBrandMarket(): Boolean = isSportsMarket()
        fun isSearchThemeEnabled(): Boolean = isSportsMarket()
        fun isUnknownLocation(): Boolean = isSportsMarket()
        fun isLocationDisabled(): Boolean = isUnknownLocation()

        fun showsAlertIcons(): Boolean = instance.isStandardMarket
        fun isPrimaryAutoPlayMarket(): Boolean = instance.isStandardMarket
        fun isSecondaryAutoPlayMarket(): Boolean = instance.isTlmdEnabled
    }
}
