package com.cylara.news.news.detail;

/** Hilt's injector for DetailActivity: the component it is hosted in casts to this type and injects it. */
public interface StoryDetailActivityInjector {
  void inject(DetailActivity detailActivity);
}
