package com.cylara.news.news.topnews;

/** Hilt's injector for TopNewsFragment: the component it is hosted in casts to this type and injects it. */
public interface TopNewsFragmentInjector {
  void inject(TopNewsFragment topNewsFragment);
}
