/*
 * Checks VersionChecker's legacy rule: a major version of 6 counts as legacy, while 7.1 and an
 * empty string do not.
 */
package com.cylara.news.core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionCheckerTest {
    @Test
    fun aMajorVersionBelowSevenIsLegacy() {
        assertTrue(VersionChecker.INSTANCE.isLegacyVersion("6.12"))
        assertFalse(VersionChecker.INSTANCE.isLegacyVersion("7.1"))
        assertFalse(VersionChecker.INSTANCE.isLegacyVersion(""))
    }
}
