/*
 * Feed entry for a carousel's see-more prompt, pairing a module name with its video article; span
 * and layout are constant.
 */
package com.cylara.news.news.ui.model

import androidx.compose.runtime.internal.StabilityInferred
import com.nbcuni.nbcots.nbcboston.android.R

@StabilityInferred(parameters = 0)
data class VideoCarouselCta(
    val moduleName: String,
    val videoArticle: Article
) : FeedItem {
    override val spanCount: Int
        get() = 30
    override val layoutId: Int
        get() = R.layout.see_more_cta
}
