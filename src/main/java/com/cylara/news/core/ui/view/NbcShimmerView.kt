/*
 * Pulses the whole view's alpha while it is shown; show starts the endless loop, and hide stops it
 * and resets the view.
 */
package com.cylara.news.core.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The loading placeholder: its children (placeholder shapes from the layout) pulse while shown.
 */
class NbcShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Fades from 1 to 0.4 in 800 ms and then back, so one pulse takes 1.6 s.
     */
    private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun show() {
        visibility = VISIBLE
        pulse.start()
    }

    fun hide() {
        pulse.cancel()
        // Cancel leaves alpha wherever the pulse stopped, so it is restored before the view is
        // next shown.
        alpha = 1f
        visibility = GONE
    }
}
