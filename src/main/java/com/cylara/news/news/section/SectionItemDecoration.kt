/*
 * Centres each list item within a fixed section page width and, on tablets with a team config,
 * gives the first extra-large card a coloured header band. getItemOffsets sets the side insets and
 * the extra space above and below that card. onDraw then paints a rectangle behind every visible
 * child, filling that space with the header colour. Both methods look up the adapter through
 * findItemAdapter and skip the config-specific work when config is null.
 */
package com.cylara.news.news.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.isTabletDevice
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.NewsSpacingDecoration
import com.cylara.news.news.findItemAdapter
import com.nbcuni.nbcots.nbcboston.android.R

class SectionItemDecoration(
    private val context: Context, private val spacing: Int, private val config: TeamConfig?
) : NewsSpacingDecoration(context, spacing) {

    private val isTabletLazy by lazy { context.isTabletDevice() }

    /**
     * Uses the config's colour string when it is present and non-empty, otherwise accentColor701;
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private val headerPaint = Paint().apply {
        color =
            if (config?.color.isNullOrEmpty()) ContextCompat.getColor(context, R.color.accentColor701) else Color.parseColor(
                config?.color
            )
    }
    private val transparentPaint = Paint().apply { color = context.getColor(android.R.color.transparent) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val maxWidth = view.context.resources.getDimensionPixelSize(R.dimen.section_page_width)

        // If max width is not set do not do anything
        if (maxWidth > 0) {
            // Example: parent width 1200 px and maxWidth 800 px give 200 px on each side; a parent
            // narrower than maxWidth gives negative insets.
            val distanceToEdge = (parent.width - maxWidth) / 2

            // Overwrites whatever left and right values the superclass set.
            outRect.left = distanceToEdge
            outRect.right = distanceToEdge

            // Without a config, only the side insets are applied.
            if (config == null) return

            val adapter = parent.findItemAdapter() ?: return

            // Skip adapter load item
            val pos = parent.getChildAdapterPosition(view)
            // -1 is RecyclerView.NO_POSITION, returned for a view with no adapter position, so
            // getItemViewType is never called with it.
            if (pos == adapter.itemCount || pos == -1) return

            when (adapter.getItemViewType(pos)) {
                R.layout.content_card_xlarge -> {
                    if (isTablet()) {
                        if (pos == 0) {
                            // The top offset equals the height onDraw extends the band upward. The
                            // band reaches only 8 dp below the card, so 16 dp of the 24 dp bottom
                            // gap stays unpainted.
                            outRect.top = HEADER_TOP_PADDING
                            outRect.bottom = 24.dpToPixelsInt
                        }
                    }
                }
            }
        }
    }

    fun isTablet(): Boolean = isTabletLazy

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (isTablet()) {
            val adapter = parent.findItemAdapter() ?: return
            if (config == null) return

            // Draw background only for visible items
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val validChildPosition = parent.getChildAdapterPosition(child)
                // validChildPosition and compatPos come from the same call, so compatPos is never
                // negative past this check.
                if (validChildPosition < 0) continue
                val compatPos = parent.getChildAdapterPosition(child)

                // Skip adapter load item
                if (compatPos == adapter.itemCount) continue

                val paint: Paint
                val top: Float
                val bottom: Float

                // The decoration draws beneath the children, so only the padded area around the
                // card shows the header colour.
                when (adapter.getItemViewType(compatPos)) {
                    R.layout.content_card_xlarge -> {
                        if (compatPos == 0) {
                            paint = headerPaint
                            // The band spans from 20 dp above the card to 8 dp below it.
                            top = child.top - HEADER_TOP_PADDING.toFloat()
                            bottom = child.bottom + HEADER_BOTTOM_PADDING.toFloat()
                        } else {
                            paint = transparentPaint
                            top = child.top.toFloat()
                            bottom = child.bottom.toFloat()
                        }
                    }
                    else -> {
                        paint = transparentPaint
                        top = child.top.toFloat()
                        bottom = child.bottom.toFloat()
                    }
                }

                // Each rectangle spans the parent's full width and ignores the side insets from
                // getItemOffsets.
                c.drawRect(0F, top, parent.width.toFloat(), bottom, paint)
            }
        }
    }

    companion object {
        private val HEADER_TOP_PADDING = 20.dpToPixelsInt

        private val HEADER_BOTTOM_PADDING = 8.dpToPixelsInt
    }
}
