package com.cylara.news.core

import com.cylara.news.core.utils.MarketUtils

/** A market as the Application states it from the build flags (NbcNews does not run in these tests). */
class TestMarket(
    override val isTlmdEnabled: Boolean = false,
    override val isRsnEnabled: Boolean = false
) : MarketUtils {
    override fun getVersionName() = "1.0"
    override val isStandardMarket get() = !isRsnEnabled && !isTlmdEnabled
    override val isInitialized = true
    override val isTabletDevice = false
    override val stationName = "test station"
    override val language get() = if (isTlmdEnabled) "es-US" else "en-US"
}
