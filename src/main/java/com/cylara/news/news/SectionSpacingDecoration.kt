/*
 * A variant for section screens: it keeps the parent's adapter lookup and section spacing but
 * draws nothing and sets the bottom gap itself. getItemOffsets calls super first and then
 * overwrites the bottom in every branch. Top offsets that super set, such as those for highlight
 * items, are left in place.
 */
package com.cylara.news.news

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.ui.adapter.AdapterDataSource
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.SectionHeader
import com.nbcuni.nbcots.nbcboston.android.R

class SectionSpacingDecoration(
    context: Context,
    private val itemSpacing: Int
) : NewsSpacingDecoration(context, itemSpacing) {

    private val videoSpacing = dpToPixelsInt(37)

    /**
     * The empty override turns off all divider drawing inherited from NewsSpacingDecoration.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }

    /**
     * A copy of the parent's helper, which is private; it returns null past the last item.
     */
    private fun AdapterDataSource<FeedItem>.nextItemOf(position: Int): FeedItem? {
        return if (position + 1 < itemCount) getItemAt(position + 1) else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) < 0) {
            return
        }

        val itemAdapter = findItemAdapter(parent) ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == itemAdapter.itemCount) {
            return
        }

        val itemViewType = itemAdapter.getItemViewType(position)
        val nextItem = itemAdapter.nextItemOf(position)

        when {
            // A null nextItem is not a SectionHeader, so a large video card at the end of the list
            // also gets videoSpacing.
            itemViewType == R.layout.content_card_video_large && nextItem !is SectionHeader -> {
                outRect.bottom = videoSpacing
            }
            itemViewType == R.layout.section_header -> {
                // Unlike the parent, headers here always get the section gap, whatever MarketUtils
                // returns.
                outRect.bottom = getSectionSpacing()
            }
            else -> {
                outRect.bottom = itemSpacing
            }
        }
    }
}
