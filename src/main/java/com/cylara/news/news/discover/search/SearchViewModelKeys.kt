package com.cylara.news.news.discover.search

/** The key of SearchViewModel in the Hilt view-model map. */
object SearchViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = SearchViewModel::class.java.name
}
