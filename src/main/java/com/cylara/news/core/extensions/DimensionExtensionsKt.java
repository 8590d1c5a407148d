/*
 * Converts sp and dp values to pixels with the system-wide display metrics, adding 0.5 before any
 * truncation.
 */
package com.cylara.news.core.extensions;

import android.content.res.Resources;

public final class DimensionExtensionsKt {

    public static final float spToPixels(float sp) {
        return (sp * Resources.getSystem().getDisplayMetrics().scaledDensity) + 0.5f;
    }

    public static final float dpToPixels(float dp) {
        return (dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f;
    }

    public static final int dpToPixelsInt(int dp) {
        // Example: 10 dp at density 2.75 is 27.5, plus 0.5 makes 28.0, which truncates to 28.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
