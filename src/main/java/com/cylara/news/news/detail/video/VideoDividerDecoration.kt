/*
 * Spaces out the items of the recommended-videos list and draws a divider under each child except
 * the title row. getItemOffsets reserves spacing below every item, and for box ads it also pulls
 * the top edge up by the same amount. onDraw paints the divider from each child's bottom edge
 * downward, using the drawable's intrinsic height.
 */
package com.cylara.news.news.detail.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nbcuni.nbcots.nbcboston.android.R

class VideoDividerDecoration(context: Context, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.video_divider)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For a view that is being removed, the position can be RecyclerView.NO_POSITION, which is
        // -1.
        val position = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(position)

        // Getting items offsets for videos
        if (viewType == null || viewType != R.layout.layout_box_ad) {
            outRect.bottom = spacing
        } else {
            // outRect arrives zeroed, so the top becomes negative. With spacing 16, an ad gets top
            // -16 and bottom 16 and overlaps the gap below the previous item.
            outRect.top -= spacing
            outRect.bottom = spacing
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            // Divider should not be shown below the title view
            if (view.id != R.id.recommended_videos_title) {
                val left = view.left
                val right = view.right
                val top = view.bottom
                // If the drawable failed to load, the height falls back to 0 and the null-safe
                // calls draw nothing.
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }
}
