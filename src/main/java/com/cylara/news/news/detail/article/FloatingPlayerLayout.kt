package com.cylara.news.news.detail.article

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds an article's lead-video player; floating, it is drawn as a card apart from the page. */
class FloatingPlayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setFloating(floating: Boolean) {
        clipToOutline = floating
        isActivated = floating
    }
}
