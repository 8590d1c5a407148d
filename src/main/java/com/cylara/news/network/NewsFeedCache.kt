package com.cylara.news.network

import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.ArticleResponse

/** The news answers of the process, keyed by their path: the news widget reads its feed here. */
object NewsFeedCache {
    val instance = ApiCache<String, ArticleResponse>()
}
