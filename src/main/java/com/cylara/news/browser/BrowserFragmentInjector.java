package com.cylara.news.browser;

/** Hilt's injector for BrowserFragment: the component it is hosted in casts to this type and injects it. */
public interface BrowserFragmentInjector {
  void inject(BrowserFragment browserFragment);
}
