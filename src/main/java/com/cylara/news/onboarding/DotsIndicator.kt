/*
 * Builds one oval dot per pager page and recolours the dots as the selected page changes.
 */
package com.cylara.news.onboarding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * One dot per page of the pager it is attached to; the current page's dot is highlighted.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun attachTo(pager: ViewPager2) {
        // Clears old dots so that attaching again does not double them.
        removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.onboarding_dot_size)
        // No adapter means no dots; with 3 pages and an 8px dot size, there are three 8px circles,
        // each with an 8px gap after it.
        repeat(pager.adapter?.itemCount ?: 0) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                layoutParams = LayoutParams(size, size).apply { marginEnd = size }
            })
        }
        // Colours the current page's dot at once rather than waiting for a page change.
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (index in 0 until childCount) {
            // A position out of range leaves every dot unselected.
            val color = if (index == position) R.color.onboarding_dot_selected else R.color.onboarding_dot
            (getChildAt(index).background as GradientDrawable).setColor(ContextCompat.getColor(context, color))
        }
    }
}
