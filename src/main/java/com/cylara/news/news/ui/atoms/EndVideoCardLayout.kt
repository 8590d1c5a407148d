package com.cylara.news.news.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cylara.news.home.databinding.VideoEndCardBinding
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem

/**
 * The card laid over the player when a video ends (layout_video_end_card): up to three videos up
 * next, a button that plays the next one now, and cancel and close buttons that close the card.
 */
class EndVideoCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface EndCardItemListener {
        /** The video ended and nothing more is shown on the card. */
        fun onVideoFinished()

        fun onArticleSelected(article: Article)

        /** Play the next video now. */
        fun onVideoStart()

        fun onEndCardDismissed()
    }

    private var listener: EndCardItemListener? = null
    private val binding = VideoEndCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
        // The binding calls the layout's play-now button subtitle, its cancel button caption and
        // its close icon thumbnailImage.
        binding.subtitle.setOnClickListener { listener?.onVideoStart() }
        val dismiss = OnClickListener {
            setVisible(false)
            listener?.onEndCardDismissed()
        }
        binding.caption.setOnClickListener(dismiss)
        binding.thumbnailImage.setOnClickListener(dismiss)
    }

    fun setOnEndCardItemListener(listener: EndCardItemListener) {
        this.listener = listener
    }

    /** Shows the first three articles on the cards; a tapped card is handed to the listener. */
    fun setItems(items: List<FeedItem>) {
        val articles = items.filterIsInstance<Article>()
        listOf(binding.firstCard, binding.secondCard, binding.thirdCard).forEachIndexed { i, card ->
            val article = articles.getOrNull(i)
            card.root.visibility = if (article == null) INVISIBLE else VISIBLE
            card.title.text = article?.title
            card.thumbnail.setImageURI(article?.imageUrl)
            card.root.setOnClickListener { article?.let { listener?.onArticleSelected(it) } }
        }
    }

    fun isEndCardShowing(): Boolean = visibility == View.VISIBLE

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
