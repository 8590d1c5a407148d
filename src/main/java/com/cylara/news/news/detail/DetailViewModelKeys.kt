package com.cylara.news.news.detail

/** The key of the reader's ArticleDetailViewModel in the Hilt view-model map. */
object DetailViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = ArticleDetailViewModel::class.java.name
}
