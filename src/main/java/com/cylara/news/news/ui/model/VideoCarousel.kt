/*
 * Feed item for a carousel of video feed items, with a binding adapter that renders them in a
 * nested RecyclerView through a NewsFeedAdapter with carousel snapping; savedLayoutState holds an
 * optional Parcelable layout state.
 */
package com.cylara.news.news.ui.model

import android.os.Parcelable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.ui.widget.MarginItemDecoration
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.utils.CarouselSnapHelper
import com.nbcuni.nbcots.nbcboston.android.R

data class VideoCarousel(
    val items: ArrayList<FeedItem>,
) : FeedItem {
    var savedLayoutState: Parcelable? = null
    override val viewType: Int = 29
    override val layoutId: Int = R.layout.content_card_video_carousel

    companion object {
        @BindingAdapter("data", "onItemClickListener")
        @JvmStatic
        fun RecyclerView.bindVideoItems(items: List<FeedItem>, onItemClickListener: NewsFeedAdapter.NewsFeedListener) {

            // The snap helper, adapter and 16 dp margin decoration are set up once per
            // RecyclerView, so rebinding does not attach them twice; each bind then submits the
            // new list.
            if (adapter == null) {
                val pagerHelper = CarouselSnapHelper()
                pagerHelper.attachToRecyclerView(this)

                this.adapter = NewsFeedAdapter(null, onItemClickListener)

                addItemDecoration(MarginItemDecoration(0,0, 16.dpToPixelsInt(), 0))
            }
            (this.adapter as NewsFeedAdapter).submitList(items)
            setHasFixedSize(true)

        }
    }
}
