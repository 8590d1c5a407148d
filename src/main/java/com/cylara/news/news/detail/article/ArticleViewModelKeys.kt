package com.cylara.news.news.detail.article

/** The key of the article page's ArticleDetailViewModel in the Hilt view-model map. */
object ArticleViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = ArticleDetailViewModel::class.java.name
}
