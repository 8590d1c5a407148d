/*
 * Decides whether a version string is below major version 7 by parsing the text before its first
 * dot.
 */
package com.cylara.news.core.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class VersionChecker {
    public static final VersionChecker INSTANCE = new VersionChecker();

    public final boolean isLegacyVersion(String version) {
        // Null or empty input counts as not legacy.
        if (version == null || version.length() == 0) {
            return false;
        }
        // The split is on a literal dot, not a regex. "6.2.1" gives "6", so the result is true,
        // while "7.0" gives false. A non-numeric first part such as "v6" makes parseInt throw
        // NumberFormatException.
        String versionPart = CollectionsKt.firstOrNull(StringsKt.split(version, new String[]{"."}, false, 0));
        Integer versionNumber;
        if (versionPart != null) {
            versionNumber = Integer.parseInt(versionPart);
        } else {
            versionNumber = null;
        }
        return versionNumber != null && versionNumber.intValue() < 7;
    }
}
