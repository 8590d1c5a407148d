package com.cylara.news.news.detail.article

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.nbcuni.nbcots.nbcboston.android.R
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.model.ArticleViewModel

/**
 * The videos up next under an article's lead video: a title that opens and closes the list, and a
 * row per video (its headline and its up next / now playing / duration label). A tapped row is
 * handed to the listener as dismissed (chosen instead of the one up next).
 */
class UpNextAccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var articles: List<ArticleViewModel> = emptyList()
        private set

    private var collapsedTitle = ""
    private var expandedTitle = ""
    private var expanded = false
    private val title = TextView(context).apply { setOnClickListener { setExpanded(!expanded) } }
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(title)
        addView(rows)
        setExpanded(false)
    }

    fun setCollapsedTitle(title: String) {
        collapsedTitle = title
        setExpanded(expanded)
    }

    fun setExpandedTitle(title: String) {
        expandedTitle = title
        setExpanded(expanded)
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        title.text = if (expanded) expandedTitle else collapsedTitle
        rows.visibility = if (expanded) VISIBLE else GONE
    }

    fun populate(articles: List<ArticleViewModel>, listener: NewsFeedAdapter.NewsFeedListener) {
        this.articles = articles
        rows.removeAllViews()
        articles.forEach { model ->
            val row = TextView(context)
            val show = { row.text = context.getString(R.string.up_next_row, model.headline, model.getText(row)) }
            show()
            model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
            })
            row.setOnClickListener { model.item?.let(listener::onItemDismissed) }
            rows.addView(row)
        }
    }
}
