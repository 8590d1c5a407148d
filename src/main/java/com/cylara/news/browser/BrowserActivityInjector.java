package com.cylara.news.browser;

/** Injects BrowserActivity (nothing to set); implemented by the activity component. */
public interface BrowserActivityInjector {
  void inject(BrowserActivity browserActivity);
}
