/*
 * Sets the gaps around feed rows in a RecyclerView and paints divider bars into those gaps.
 * getItemOffsets picks a bottom gap by view type, then overrides it for highlight items and
 * section ends. onDraw draws bars at positions that depend on those same gaps, so the two must
 * change together or bars will overlap the neighbouring rows. Both look up the feed adapter on
 * each pass and read the current and next item by adapter position. The protected helpers are
 * shared with subclasses.
 */
package com.cylara.news.news

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.ui.adapter.AdapterDataSource
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.HighlightItem
import com.cylara.news.news.ui.model.InAppMessage
import com.cylara.news.news.ui.model.SectionHeader
import com.nbcuni.nbcots.nbcboston.android.R

open class NewsSpacingDecoration(
    private val context: Context,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Extra gap above and below unfeatured highlight items, and also the thickness of the bars
     * drawn above them and under section ends.
     */
    private val innerSpacing = dpToPixelsInt(8)
    /**
     * Thickness of the plain divider; it is added to bottom offsets so the line drawn under a
     * child has room.
     */
    private val dividerHeight = dpToPixelsInt(1)
    /**
     * Bottom gap under section headers, which subclasses read through getSectionSpacing.
     */
    private val sectionSpacing = dpToPixelsInt(20)

    private val dividerPaint = Paint().apply {
        color = context.getColor(R.color.greyscale002)
    }

    // The feed adapter, either set directly or nested inside a ConcatAdapter
    fun findItemAdapter(recyclerView: RecyclerView): AdapterDataSource<FeedItem>? = recyclerView.findItemAdapter()

    fun getSectionSpacing(): Int {
        return sectionSpacing
    }

    /**
     * Returns null for the last item, so checks on nextItem treat the end of the list as having no
     * following item.
     */
    private fun AdapterDataSource<FeedItem>.nextItemOf(position: Int): FeedItem? {
        return if (position + 1 < itemCount) getItemAt(position + 1) else null
    }

    /**
     * The -1 sentinel for the last position lets onDraw skip the divider under the final row.
     */
    protected fun AdapterDataSource<FeedItem>.nextItemViewType(position: Int): Int {
        return if (position + 1 < itemCount) getItemViewType(position + 1) else -1
    }

    /**
     * These view types never get the plain divider; every other type gets one in onDraw when a
     * following item exists and is not a section header.
     */
    fun hasDivider(itemViewType: Int): Boolean {
        return itemViewType != R.layout.content_card_xlarge
                && itemViewType != R.layout.team_picker
                && itemViewType != R.layout.section_header
                && itemViewType != R.layout.continuing_coverage_header
                && itemViewType != R.layout.content_card_live_stream_item
                && itemViewType != R.layout.recommend_header
    }

    protected fun isFeaturedItem(item: FeedItem?): Boolean {
        return item is HighlightItem && item.isFeatured
    }

    protected fun isUnfeaturedItem(item: FeedItem?): Boolean {
        return item is HighlightItem && !item.isFeatured
    }

    /**
     * True only for the last article in a run of end-of-section articles: with two such articles
     * in a row, only the second matches, so one thick bar is drawn.
     */
    protected fun isEndOfSection(item: FeedItem?, nextItem: FeedItem?): Boolean {
        return item is Article
                && item.isEndOfSection
                && (nextItem !is Article || !nextItem.isEndOfSection)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A negative position means the view has no adapter position, so no offsets are set.
        if (parent.getChildAdapterPosition(view) < 0) {
            return
        }

        val itemAdapter = findItemAdapter(parent) ?: return
        val position = parent.getChildAdapterPosition(view)
        // A position equal to itemCount has no feed item to read, so it is left with no offsets.
        if (position == itemAdapter.itemCount) {
            return
        }

        val itemViewType = itemAdapter.getItemViewType(position)
        val item = itemAdapter.getItemAt(position)
        val nextItem = itemAdapter.nextItemOf(position)

        when {
            // Whether this branch applies also depends on MarketUtils; when it does not, section
            // headers fall through to the team-picker check below.
            itemViewType == R.layout.section_header && MarketUtils.useSectionHeaderSpacing() -> {
                outRect.bottom = sectionSpacing
            }
            itemViewType != R.layout.team_picker -> {
                // An in-app message row with no messages collapses to zero height; the cast relies
                // on this view type always holding an InAppMessage.
                if (itemViewType == R.layout.layout_inapp_messages && (item as InAppMessage).messages.isNullOrEmpty()) {
                    outRect.top = 0
                    outRect.bottom = 0
                } else {
                    if (itemViewType == R.layout.layout_box_ad && nextItem !is SectionHeader) {
                        // Leaves room for the bar onDraw draws spacing below a box ad, plus
                        // spacing below that bar: with spacing 16 and dividerHeight 1 the gap is
                        // 33.
                        outRect.bottom = spacing * 2 + dividerHeight
                    } else if (itemViewType != R.layout.content_card_xlarge &&
                        itemViewType != R.layout.content_card_live_stream_item
                    ) {
                        // Extra-large and live-stream cards skip this and keep the zero offsets
                        // set by super.
                        outRect.bottom = spacing + dividerHeight
                    }
                }
            }
            else -> {
                // The team picker gets no gaps.
                outRect.top = 0
                outRect.bottom = 0
            }
        }

        // These checks run after the when, so they replace the bottom value it chose; featured
        // highlights get spacing above and below.
        if (isFeaturedItem(item)) {
            outRect.top = spacing
            outRect.bottom = spacing
        } else if (isUnfeaturedItem(item)) {
            // The reserved top band of spacing plus innerSpacing holds the bar onDraw draws above
            // unfeatured highlights, at the top of that band.
            outRect.top = spacing + innerSpacing
            outRect.bottom = spacing + innerSpacing
        } else if (isEndOfSection(item, nextItem)) {
            // The bar under a section end is drawn from child.bottom down by innerSpacing, inside
            // this gap: with spacing 16 the gap is 32.
            outRect.bottom = spacing * 2
        }
    }

    /**
     * Draws beneath the children and goes through the visible children only.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val itemAdapter = findItemAdapter(parent) ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < 0) {
                continue
            }

            val position = parent.getChildAdapterPosition(child)
            if (position == itemAdapter.itemCount) {
                continue
            }

            val itemViewType = itemAdapter.getItemViewType(position)
            val nextViewType = itemAdapter.nextItemViewType(position)
            val item = itemAdapter.getItemAt(position)
            val nextItem = itemAdapter.nextItemOf(position)

            when {
                // The order of the branches matters: unfeatured highlights and section ends get
                // their wide bar and never the plain divider as well.
                isUnfeaturedItem(item) -> canvas.drawRect(
                    child.left - spacing.toFloat(),
                    child.top - spacing.toFloat() - innerSpacing,
                    child.right + spacing.toFloat(),
                    child.top - spacing.toFloat(),
                    dividerPaint
                )
                isEndOfSection(item, nextItem) -> canvas.drawRect(
                    child.left - spacing.toFloat(),
                    child.bottom.toFloat(),
                    child.right + spacing.toFloat(),
                    child.bottom + innerSpacing.toFloat(),
                    dividerPaint
                )
                // The plain divider is drawn only when a following item exists and it is not a
                // section header.
                hasDivider(itemViewType) && nextViewType != -1 && nextViewType != R.layout.section_header -> {
                    if (itemViewType == R.layout.layout_box_ad) {
                        // The box-ad bar is inset by spacing on both sides and sits spacing below
                        // the child, inside the gap set in getItemOffsets.
                        canvas.drawRect(
                            child.left + spacing.toFloat(),
                            child.bottom + spacing.toFloat(),
                            child.right - spacing.toFloat(),
                            child.bottom + spacing.toFloat() + dividerHeight,
                            dividerPaint
                        )
                    } else {
                        // Every other type gets a full-width line flush with the child's bottom
                        // edge.
                        canvas.drawRect(
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            child.right.toFloat(),
                            child.bottom.toFloat() + dividerHeight,
                            dividerPaint
                        )
                    }
                }
            }
        }
    }
}
