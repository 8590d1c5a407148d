/*
 * Checks that AnalyticsUtils.contextData turns key-value pairs into a string map: enum values
 * become lower-case words split at underscores, null values drop their key, numbers become strings
 * and text passes unchanged.
 */
package com.cylara.news.analytics.adobe

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsUtilsTest {

    @Test
    fun contextDataNamesEnumsInWordsDropsNullsAndKeepsText() {
        val data = AnalyticsUtils.contextData(
            "template" to Template.SECTION_LANDING,
            "contentType" to ContentType.ARTICLE_LEAD_VIDEO,
            "section" to null,
            "position" to 3,
            "link" to "Weather",
        )
        assertEquals(
            mapOf(
                "template" to "section landing",
                "contentType" to "article lead video",
                "position" to "3",
                "link" to "Weather",
            ),
            data
        )
    }
}
