package com.cylara.news.news.detail.video

/** The key of VideoDetailFragmentViewModel in the Hilt view-model map. */
object VideoDetailViewModelKeys {
    @JvmStatic
    fun getViewModelKey(): String = VideoDetailFragmentViewModel::class.java.name
}
