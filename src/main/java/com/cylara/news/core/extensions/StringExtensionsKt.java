package com.cylara.news.core.extensions;

public final class StringExtensionsKt {
    /**
     * Null yields an empty string, not a bare symbol; "72" becomes "72°".
     */
    public static final String appendDegreeSymbol(String str) {
        String concat;
        if (str == null) {
            concat = "";
        } else {
            concat = str.concat("°");
        }
        return concat;
    }
}
