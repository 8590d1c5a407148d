// Stand-in for the Taboola Android SDK's web listener (see com/taboola/android/Taboola.java).
package com.taboola.android.listeners;

public abstract class TBLWebListener {
    public void onRenderFailed(String url, String errorMessage) {
    }

    public void onRenderSuccessful(String url, int height) {
    }
}
