// Stand-in for the Chartbeat Android SDK (com.chartbeat.androidsdk), which Maven Central does not
// serve. It keeps what it is told (the account, the view on screen, the last interaction) and sends
// nothing.
package com.chartbeat.androidsdk;

import android.content.Context;

public final class Tracker {
    private static String accountId;
    private static String domain;
    private static String currentViewId;
    private static String currentViewTitle;
    private static long lastInteraction;

    private Tracker() {
    }

    public static void setupTracker(String accountId, String domain, Context context) {
        Tracker.accountId = accountId;
        Tracker.domain = domain;
    }

    public static void trackView(Context context, String viewId, String viewTitle) {
        currentViewId = viewId;
        currentViewTitle = viewTitle;
    }

    public static void userLeftView(String viewId) {
        if (viewId != null && viewId.equals(currentViewId)) {
            currentViewId = null;
            currentViewTitle = null;
        }
    }

    public static void userInteracted() {
        lastInteraction = System.currentTimeMillis();
    }
}
