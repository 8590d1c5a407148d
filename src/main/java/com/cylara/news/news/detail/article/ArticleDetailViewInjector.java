package com.cylara.news.news.detail.article;

import com.cylara.news.config.ConfigUtils;

/** Static setter of ArticleDetailFragment's config field, as the fragment component calls it. */
public final class ArticleDetailViewInjector {
  public static void injectConfigUtils(ArticleDetailFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }
}
