/*
 * Declares the call that InjectableRelativeLayout.inject makes to hand an NbcAdView to the
 * component.
 */
package com.cylara.news.core.ui.view;

public interface NbcAdViewInjector {
    void inject(NbcAdView nbcAdView);
}
