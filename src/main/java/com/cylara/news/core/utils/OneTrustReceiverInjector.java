/*
 * Declares the call that hands a OneTrustReceiver to the component for injection.
 */
package com.cylara.news.core.utils;

public interface OneTrustReceiverInjector {
    void inject(OneTrustReceiver oneTrustReceiver);
}
