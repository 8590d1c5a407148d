// Stand-in for the Moat viewability SDK (partner build com.moat.analytics.mobile.nbc), which no
// public registry serves. It only records that it was started; it measures nothing.
package com.moat.analytics.mobile.nbc;

import android.app.Application;

public final class MoatAnalytics {
    private static final MoatAnalytics INSTANCE = new MoatAnalytics();
    private MoatOptions options;

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }

    public void start(MoatOptions options, Application application) {
        this.options = options;
    }
}
