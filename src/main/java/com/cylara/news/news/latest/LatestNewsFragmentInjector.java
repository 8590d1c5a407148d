package com.cylara.news.news.latest;

/** Hilt's injector for LatestNewsFragment: the component it is hosted in casts to this type and injects it. */
public interface LatestNewsFragmentInjector {
  void inject(LatestNewsFragment latestNewsFragment);
}
