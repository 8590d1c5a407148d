package com.cylara.news.news.discover.search;

/** Hilt's injector for SearchNewsFragment: the component it is hosted in casts to this type and injects it. */
public interface DiscoverSearchFragmentInjector {
  void inject(SearchNewsFragment searchNewsFragment);
}
