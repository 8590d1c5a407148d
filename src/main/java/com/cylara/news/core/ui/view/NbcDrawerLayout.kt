package com.cylara.news.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A drawer layout whose open drawer can be pinned beside the content (large tablets): while pinned,
 * touches outside the drawer reach the content instead of closing the drawer.
 */
class NbcDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DrawerLayout(context, attrs) {

    private var pinned = false

    fun setPinned(pinned: Boolean) {
        this.pinned = pinned
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !pinned && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !pinned && super.onTouchEvent(ev)
}
