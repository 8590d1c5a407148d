/*
 * Shows recommended videos and ads. Holder creation, binding and the attach, detach and recycle
 * callbacks are all handed to RecommendedVideoBinder. When hasLead is set, the first entry of
 * videos is skipped, so positions shift up by one and the count drops by one. Both setters replace
 * state and refresh the whole list with notifyDataSetChanged.
 */
package com.cylara.news.news.detail.video

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.model.FeedItem
import com.nbcuni.nbcots.nbcboston.android.R

class RecommendedVideosAdapter(
    owner: LifecycleOwner?,
    onItemClickListener: NewsFeedAdapter.NewsFeedListener
) : RecyclerView.Adapter<FeedViewHolder>() {

    private val binder = RecommendedVideoBinder(owner, onItemClickListener)

    private var hasLead = false

    private var videos = arrayListOf<FeedItem>()

    // With a lead, the first video is skipped
    fun getVideoAt(position: Int): FeedItem =
        if (hasLead) videos[position + 1] else videos[position]

    override fun onBindViewHolder(
        holder: FeedViewHolder,
        position: Int
    ) {
        val item = getVideoAt(position)
        binder.bind(holder, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedViewHolder = binder.createViewHolder(parent, viewType)

    override fun onViewAttachedToWindow(holder: FeedViewHolder) {
        super.onViewAttachedToWindow(holder)
        binder.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: FeedViewHolder) {
        super.onViewDetachedFromWindow(holder)
        binder.onViewDetached(holder)
    }

    override fun getItemCount(): Int {
        val count = videos.size
        // The count > 0 check keeps an empty list at 0 instead of -1.
        return if (hasLead && count > 0) count - 1 else count
    }

    /**
     * Without a lead, position 0 always uses the lead-text layout rather than the first video's
     * own layoutId. onBindViewHolder still binds videos[0] into it.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0 && !hasLead) R.layout.video_detail_lead_video_text else getVideoAt(position).layoutId

    override fun onViewRecycled(holder: FeedViewHolder) {
        super.onViewRecycled(holder)
        binder.onViewRecycled(holder)
    }

    fun setHasLead(value: Boolean) {
        if (hasLead != value) {
            hasLead = value
            notifyDataSetChanged()
        }
    }

    fun setVideos(value: ArrayList<FeedItem>) {
        // The caller's list is kept by reference, not copied.
        this.videos = value
        notifyDataSetChanged()
    }
}
