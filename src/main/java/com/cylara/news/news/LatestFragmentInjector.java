package com.cylara.news.news;

/** Hilt's injector for NewsFragment: the component it is hosted in casts to this type and injects it. */
public interface LatestFragmentInjector {
  void inject(NewsFragment newsFragment);
}
