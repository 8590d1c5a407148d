package com.cylara.news.news.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The card laid over the player when a video ends: the videos up next, one row each, a button that
 * plays the next one now, and one that closes the card.
 */
class EndVideoCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface EndCardItemListener {
        /** The video ended and nothing more is shown on the card. */
        fun onVideoFinished()

        fun onArticleSelected(article: Article)

        /** Play the next video now. */
        fun onVideoStart()

        fun onEndCardDismissed()
    }

    private var listener: EndCardItemListener? = null
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        visibility = GONE
        addView(rows)
        addView(Button(context).apply {
            setText(R.string.play_next)
            setOnClickListener { listener?.onVideoStart() }
        })
        addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener {
                setVisible(false)
                listener?.onEndCardDismissed()
            }
        })
    }

    fun setOnEndCardItemListener(listener: EndCardItemListener) {
        this.listener = listener
    }

    /** Shows one row per article; a tapped row is handed to the listener. */
    fun setItems(items: List<FeedItem>) {
        rows.removeAllViews()
        items.filterIsInstance<Article>().forEach { article ->
            rows.addView(TextView(context).apply {
                text = article.title
                setOnClickListener { listener?.onArticleSelected(article) }
            })
        }
    }

    fun isEndCardShowing(): Boolean = visibility == View.VISIBLE

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
