package com.cylara.news.news.discover;

/** Hilt's injector for DiscoverFragment: the component it is hosted in casts to this type and injects it. */
public interface DiscoverFragmentInjector {
  void inject(DiscoverFragment discoverFragment);
}
