package com.cylara.news.weather.forecast;

import kotlin.text.StringsKt;

public final class WeatherTextUtils {
    public static final String removeSpaces(final String $this$removeSpaces) {
        final String r0 = ($this$removeSpaces != null) ? StringsKt.replace($this$removeSpaces, " ", "", false) : null;
        // Never returns null: a null input or a null result gives an empty string.
        return (r0 != null) ? r0 : "";
    }

    public static final String appendPercent(final String $this$appendPercent) {
        // Null gives ""; "40" gives "40%".
        if ($this$appendPercent == null) {
            return "";
        }
        return String.valueOf($this$appendPercent) + '%';
    }
}
