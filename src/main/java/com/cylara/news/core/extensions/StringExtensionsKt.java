/*
 * Appends a degree sign to a temperature string, so "72" becomes "72°"; null maps to an empty
 * string and "" becomes "°".
 */
package com.cylara.news.core.extensions;

public final class StringExtensionsKt {
    public static final String appendDegreeSymbol(String temperature) {
        if (temperature == null) {
            return "";
        } else {
            return temperature.concat("°");
        }
    }
}
