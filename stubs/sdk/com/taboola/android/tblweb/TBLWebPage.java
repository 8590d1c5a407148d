// Stand-in for the Taboola Android SDK's web page (see com/taboola/android/Taboola.java).
package com.taboola.android.tblweb;

import android.webkit.WebView;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.listeners.TBLWebListener;

public class TBLWebPage {
    private final TBLPublisherInfo publisherInfo;

    public TBLWebPage(TBLPublisherInfo publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    public TBLWebUnit build(WebView webView, TBLWebListener listener) {
        return new TBLWebUnit(webView, listener);
    }
}
