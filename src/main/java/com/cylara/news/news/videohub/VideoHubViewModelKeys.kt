package com.cylara.news.news.videohub

/** The key of VideoHubViewModel in the Hilt view-model map. */
object VideoHubViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = VideoHubViewModel::class.java.name
}
