// Stand-in for the Taboola Android SDK (com.taboola.android), which Maven Central does not serve.
// Only the web integration the app calls; no recommendations are ever fetched (see TBLWebUnit).
package com.taboola.android;

import com.taboola.android.tblweb.TBLWebPage;

public final class Taboola {
    private static TBLPublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLWebPage getWebPage() {
        return new TBLWebPage(publisherInfo);
    }
}
