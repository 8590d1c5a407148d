/*
 * The open state and both titles are kept in fields, so either title can change without closing
 * the list. Every change goes through setExpanded, which redraws the title, the arrow and the list
 * visibility together. populate stores the videos and the listener, and the inner Rows adapter
 * reads both when it binds. It also subscribes to each model, so a property change redraws only
 * that model's row.
 */
package com.cylara.news.news.detail.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.UpNextAccordionBinding
import com.nbcuni.nbcots.nbcboston.android.R
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.model.ArticleViewModel

/**
 * The videos up next under an article's lead video (layout_up_next_accordion_view): a title that
 * opens and closes the list, and a row per video (its headline and its up next / now playing /
 * duration label). A tapped row is handed to the listener as dismissed (chosen instead of the one
 * up next).
 */
class UpNextAccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var articles: List<ArticleViewModel> = emptyList()
        private set

    private var collapsedTitle = ""
    private var expandedTitle = ""
    /**
     * Starts collapsed: init calls setExpanded(false), so the list host is hidden before any title
     * is set.
     */
    private var expanded = false
    private var listener: NewsFeedAdapter.NewsFeedListener? = null
    private val binding: UpNextAccordionBinding

    init {
        orientation = VERTICAL
        binding = UpNextAccordionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleText.setOnClickListener { setExpanded(!expanded) }
        binding.itemList.adapter = Rows()
        setExpanded(false)
    }

    fun setCollapsedTitle(title: String) {
        collapsedTitle = title
        // Reapplies the current state, so the new title shows at once if it is the one in use.
        setExpanded(expanded)
    }

    fun setExpandedTitle(title: String) {
        expandedTitle = title
        setExpanded(expanded)
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.titleText.text = if (expanded) expandedTitle else collapsedTitle
        // The arrow turns 180 degrees when the list is open and goes back to 0 when it closes.
        binding.arrowIcon.rotation = if (expanded) 180f else 0f
        binding.nestedScrollHost.visibility = if (expanded) VISIBLE else GONE
    }

    fun populate(articles: List<ArticleViewModel>, listener: NewsFeedAdapter.NewsFeedListener) {
        this.articles = articles
        this.listener = listener
        // Each callback keeps its row's index, so a change to the model at index 2 calls
        // notifyItemChanged(2) and redraws only that row.
        articles.forEachIndexed { position, model ->
            model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                    binding.itemList.adapter!!.notifyItemChanged(position)
            })
        }
        // A full refresh, because the whole list may have been replaced.
        binding.itemList.adapter!!.notifyDataSetChanged()
    }

    private inner class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = articles.size

        /**
         * Rows are plain white TextViews built in code, not inflated from a layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setTextColor(ContextCompat.getColor(context, R.color.white)) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as TextView
            val model = articles[position]
            // The row text is the up_next_row string filled with the headline and the model's
            // label for this row.
            row.text = context.getString(R.string.up_next_row, model.headline, model.getText(row))
            // A model with no item ignores the tap. The listener is read at tap time, so the one
            // from the latest populate gets the call.
            row.setOnClickListener { model.item?.let { listener?.onItemDismissed(it) } }
        }
    }
}
