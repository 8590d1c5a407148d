/*
 * Drives drag-to-reorder for LocationsListAdapter through ItemTouchHelper. Long-press dragging
 * starts only after setDragEnabled(true), and each move step is forwarded to the adapter's
 * moveItem. Swipes never start because item view swipe is turned off. While the row is drawn, its
 * vertical drag offset is clamped so it cannot leave the RecyclerView.
 */
package com.cylara.news.weather.settings

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class LocationTouchCallback(private val adapter: LocationsListAdapter) : ItemTouchHelper.Callback() {

    private var dragEnabled = false

    /**
     * Clamps the image translation to stay within the View bounds.
     */
    private fun clampTranslation(height: Int, top: Int, bottom: Int, translation: Float): Float {
        // Example: height 1000, top 900, bottom 1000 and translation 50 give overTranslation 50,
        // so the result is 0 and the row stays at the bottom edge. Top 100 and translation -150
        // give underTranslation 50, so the result is -100 and the row's top lands at 0.
        var adjustedTranslation = translation

        // Calculate the distance to clamp and apply the translation if necessary
        val underTranslation = 0 - (top + adjustedTranslation)
        val overTranslation = bottom + adjustedTranslation - height
        when {
            underTranslation > 0 -> adjustedTranslation += underTranslation
            else -> if (overTranslation > 0) adjustedTranslation -= overTranslation
        }
        return adjustedTranslation
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return dragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted, so dragging continues from
        // the new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Do nothing
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Ensure that the item stays within the View
        val adjustedTranslationY = clampTranslation(
            recyclerView.height,
            viewHolder.itemView.top,
            viewHolder.itemView.bottom,
            dY
        )

        // Only dY is clamped; the horizontal offset passes through unchanged.
        super.onChildDraw(c, recyclerView, viewHolder, dX, adjustedTranslationY, actionState, isCurrentlyActive)
    }
}
