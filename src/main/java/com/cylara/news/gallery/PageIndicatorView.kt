/*
 * Draws one square view per adapter item of an attached ViewPager2 and colours the current item's
 * view with page_indicator_selected and the rest with page_indicator. attachTo registers a page
 * callback that recolours on each selection and an adapter observer that redraws the row on a full
 * data change. drawDots rebuilds the children and then calls select for the pager's current item.
 */
package com.cylara.news.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.core.extensions.dpToPixelsInt
import com.nbcuni.nbcots.nbcboston.android.R

/** A row of dots, one per page of the pager it is attached to; the current page's dot stands out. */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only the whole-set onChanged is overridden, so range inserts, removals or moves reported
        // by the adapter do not redraw the dots.
        override fun onChanged() = drawDots()
    }

    fun attachTo(viewPager: ViewPager2) {
        // Only the page callback is taken off a previously attached pager.
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        // With no adapter set yet, no observer is registered, so later data changes won't redraw
        // until attachTo runs again.
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        drawDots()
    }

    private fun drawDots() {
        removeAllViews()
        val size = dpToPixelsInt(8)
        // The count is the adapter's itemCount, or zero with no pager or adapter; each dot is an
        // 8dp square with a 4dp end margin.
        repeat(pager?.adapter?.itemCount ?: 0) {
            addView(View(context), LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
        // Colouring runs after all dots exist, because select walks the current children.
        select(pager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // A position outside 0 until childCount highlights no dot, e.g. selecting 5 with 3
            // dots leaves all three in page_indicator.
            val color = if (i == position) R.color.page_indicator_selected else R.color.page_indicator
            getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
