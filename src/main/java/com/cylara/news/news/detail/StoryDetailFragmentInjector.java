package com.cylara.news.news.detail;

/** Hilt's injector for DetailFragment: the component it is hosted in casts to this type and injects it. */
public interface StoryDetailFragmentInjector {
  void inject(DetailFragment detailFragment);
}
