package com.cylara.news.news.topnews

/** The key of TopNewsViewModel in the Hilt view-model map. */
object TopNewsViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = TopNewsViewModel::class.java.name
}
