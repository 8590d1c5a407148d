package com.cylara.news.news.topnews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Our item decorator used to add some padding around items in our RecyclerView
     * @param outRect - the rect we should apply our item offsets to in order to create spacing around our items
     * @param view - the view that we're decorating, giving us information such as its position
     * @param parent - the recycler view that we're decorating
     * @param state - the state of our recyclerview
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the first item gets top spacing. Each later item sits below the previous item's
        // bottom spacing, so the gap between items is spacing once, not twice.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }

        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
