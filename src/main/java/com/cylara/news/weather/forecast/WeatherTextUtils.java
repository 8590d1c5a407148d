/*
 * Null-tolerant helpers that strip spaces or append a percent sign, returning "" for null input.
 */
package com.cylara.news.weather.forecast;

import kotlin.text.StringsKt;

public final class WeatherTextUtils {
    public static final String removeSpaces(final String text) {
        // Only plain spaces are removed, for example "7 2" becomes "72"; tabs and other whitespace
        // stay.
        final String withoutSpaces = (text != null) ? StringsKt.replace(text, " ", "", false) : null;
        return (withoutSpaces != null) ? withoutSpaces : "";
    }

    public static final String appendPercent(final String text) {
        if (text == null) {
            return "";
        }
        // Appending the char adds one '%', so "72" becomes "72%" and "" becomes "%".
        return text + '%';
    }
}
