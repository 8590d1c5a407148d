package com.cylara.news.browser;

/** Hilt's injector for BrowserActivity: the component it is hosted in casts to this type and injects it. */
public interface BrowserActivityInjector {
  void inject(BrowserActivity browserActivity);
}
