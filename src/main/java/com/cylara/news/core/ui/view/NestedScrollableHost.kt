package com.cylara.news.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child inside a ViewPager2 (or another scrolling parent) that scrolls the same
 * way: while the child can still scroll in the direction of a drag, the parent is kept from
 * taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val horizontal = dx.absoluteValue > dy.absoluteValue
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // The child keeps a drag it can follow; any other drag goes to the parent.
                        val canScroll = if (horizontal) child.canScrollHorizontally(-dx.sign.toInt())
                        else child.canScrollVertically(-dy.sign.toInt())
                        parent.requestDisallowInterceptTouchEvent(canScroll)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
