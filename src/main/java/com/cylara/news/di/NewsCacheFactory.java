/*
 * Provider of the article-response cache; get() and static provide() both ask the module and throw
 * on a null result.
 */
package com.cylara.news.di;

import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.ArticleResponse;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Article-response cache keyed by String, from AppModule.provideFeedCache; the factory itself
 * caches nothing.
 */
public final class NewsCacheFactory implements Provider<ApiCache<String, ArticleResponse>> {
    public static ApiCache<String, ArticleResponse> provide() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeedCache());
    }

    /**
     * Calls the module each time; any sharing of one cache rests there.
     */
    public ApiCache<String, ArticleResponse> get() {
        return provide();
    }
}
