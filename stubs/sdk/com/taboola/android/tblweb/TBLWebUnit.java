// Stand-in for the Taboola Android SDK's web unit (see com/taboola/android/Taboola.java). A fetch
// never has content here: it answers "no fill" through the listener's onRenderFailed.
package com.taboola.android.tblweb;

import android.webkit.WebView;
import com.taboola.android.listeners.TBLWebListener;
import java.util.HashMap;
import java.util.Map;

public class TBLWebUnit {
    private WebView webView;
    private TBLWebListener listener;
    private final Map<String, String> extraProperties = new HashMap<>();

    TBLWebUnit(WebView webView, TBLWebListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    public void setUnitExtraProperties(HashMap<String, String> properties) {
        extraProperties.putAll(properties);
    }

    public void fetchContent() {
        if (listener != null) {
            listener.onRenderFailed(webView != null ? webView.getUrl() : null, "no fill");
        }
    }

    public void clear() {
        webView = null;
        listener = null;
    }
}
