package com.cylara.news.splash;

import com.cylara.news.config.ConfigFetchHandler;

/**
 * Assigns configFetchHandler directly. Null is stored as passed, and a second call replaces the
 * first value.
 */
public final class SplashFragmentMembersInjector {
    /**
     * This method helps to inject Splash Config fetch handler to Splash Fragment
     *
     * @param splashFragment              - Splash Fragment where dependency has to be injected
     * @param splashConfigFetchHandler    - Splash config fetch data property
     */
    public static void injectConfigFetchHandler(SplashFragment splashFragment,
                                                ConfigFetchHandler splashConfigFetchHandler) {
        splashFragment.configFetchHandler = splashConfigFetchHandler;
    }
}
