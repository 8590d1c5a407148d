package com.cylara.news.news.detail.article;

/** Hilt's injector for ArticleDetailFragment: the component it is hosted in casts to this type and injects it. */
public interface ArticleFragmentInjector {
  void inject(ArticleDetailFragment articleDetailFragment);
}
