/*
 * Checks two ad helpers. AdManager.addAdSlots inserts AdData slots into a mutable feed of plain
 * rows. AdTargeting.buildRequest turns its content setters plus an optional AdConfig into an ad
 * request. Each assertion builds a fresh feed of numbered rows, and ad slots are found by index,
 * so each expectation is a list of positions after insertion.
 */
package com.cylara.news.ads

import android.app.Application
import com.cylara.news.network.model.config.AdConfig
import com.cylara.news.news.ui.model.AdData
import com.cylara.news.news.ui.model.FeedItem
import com.google.ads.mediation.admob.AdMobAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {

    /**
     * Minimal FeedItem whose equality rests on its number, so a row can still be identified by
     * value after inserted ads shift the indices.
     */
    private data class Row(val n: Int) : FeedItem {
        override val layoutId: Int get() = 0
    }

    private fun feed(rows: Int): MutableList<FeedItem> = MutableList(rows) { Row(it) }

    private fun adPositions(items: List<FeedItem>) = items.indices.filter { items[it] is AdData }

    @Test
    fun anAdFollowsEveryFourthRowButNeverEndsTheFeed() {
        // Four rows get no slot, because the only place after the fourth row would be the end of
        // the feed. Eight rows get one slot at index 4, and none after the eighth row, for the
        // same reason.
        assertEquals(emptyList<Int>(), adPositions(feed(4).also { AdManager.addAdSlots(it, "unit") }))
        assertEquals(listOf(4), adPositions(feed(8).also { AdManager.addAdSlots(it, "unit") }))
        // Nine rows end as R0 to R3, ad, R4 to R7, ad, R8. The second slot sits at 9 because the
        // first one shifted everything after it by one, and Row(8) stays last.
        val nine = feed(9).also { AdManager.addAdSlots(it, "unit") }
        assertEquals(listOf(4, 9), adPositions(nine))
        assertEquals(Row(8), nine.last())
        assertEquals("unit", (nine[4] as AdData).adUnitId)
    }

    @Test
    fun aFeedThatBringsItsOwnAdSlotsKeepsThem() {
        // A slot already placed at index 1 suppresses all automatic slots, even though nine rows
        // would otherwise get two.
        val items = feed(9).apply { add(1, AdData("own")) }
        AdManager.addAdSlots(items, "unit")
        assertEquals(listOf(1), adPositions(items))
    }

    @Test
    fun theRequestCarriesTheMarketLocationAndTheContentOnShow() {
        val targeting = AdTargeting().apply {
            setContentUrl(contentUrl = "123")
            setCustomTargeting(customTargeting = "123")
            setAnalyticsTags(analyticsTags = "News, Local")
            setContentLength(contentLength = "")
        }
        // The config's coordinates become the request location, and the comma-separated tags are
        // split into the keyword set without the space after the comma.
        val request = targeting.buildRequest(AdConfig("Boston", 42.36, -71.06, "MA"))
        assertEquals(42.36, request.location.latitude, 0.0)
        assertEquals(-71.06, request.location.longitude, 0.0)
        assertEquals("123", request.contentUrl)
        assertEquals(setOf("News", "Local"), request.keywords)
        // The custom targeting value travels as the CONTENT_ID extra for the AdMob adapter, while
        // the empty content length adds no CONTENT_LENGTH key.
        val extras = request.getNetworkExtrasBundle(AdMobAdapter::class.java)!!
        assertEquals("123", extras.getString(AdTargeting.CONTENT_ID))
        assertNull(extras.getString(AdTargeting.CONTENT_LENGTH))

        // Clearing the url and passing no config leaves both location and content url unset, so
        // buildRequest reads the current setter values on each call.
        targeting.setContentUrl("")
        val withoutConfig = targeting.buildRequest(null)
        assertNull(withoutConfig.location)
        assertNull(withoutConfig.contentUrl)
    }
}
