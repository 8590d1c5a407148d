package com.cylara.news.onboarding

import androidx.annotation.DrawableRes

/**
 * What an onboarding page shows: title, description and image. fragment_onboarding binds it.
 */
class NewsPageViewModel {
    private var title = ""
    private var description = ""
    private var imageRes = 0

    fun setTitle(value: String) { title = value }
    fun getTitle(): String = title

    fun setDescription(value: String) { description = value }
    fun getDescription(): String = description

    fun setImageRes(@DrawableRes value: Int) { imageRes = value }
    @DrawableRes
    fun getImageRes(): Int = imageRes
}
