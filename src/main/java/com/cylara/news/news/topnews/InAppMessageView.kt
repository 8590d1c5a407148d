/*
 * Shows one article as a dismissible in-app message card and reacts to taps on it. setArticle
 * stores the article and rebinds the title, icon, tag and thumbnail, and onFinishInflate looks up
 * the child views and binds again, so the article can be set before or after inflation. Taps on
 * the card go to onViewClicked: an article with no url and no externalUrl is highlighted and
 * bounced sideways by a spring that clears the highlight when it ends, and any other article
 * forwards the tap to the listener given through setOnClickListener. dismiss slides the card up
 * while fading it, then tells the MessageClosedListener.
 */
package com.cylara.news.news.topnews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.google.android.material.card.MaterialCardView
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.network.model.BreakingType
import com.cylara.news.network.model.Kind
import com.cylara.news.news.ui.atoms.ThumbnailView
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R

class InAppMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Holds the outside click listener, because the overridden setOnClickListener stores it here
     * instead of replacing the card's own handler.
     */
    private var onClickListener: OnClickListener? = null
    private var messageClosedListener: MessageClosedListener? = null

    private var article: Article? = null

    /**
     * Rest position 0 with low stiffness and high bounce, so a kicked card swings around its
     * normal translationX several times before settling.
     */
    private val spring = SpringForce(0.0f).apply {
        stiffness = SpringForce.STIFFNESS_LOW
        dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
    }

    /**
     * SRC_IN paints every non-transparent pixel white; built once and reused for each highlight.
     */
    private val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)

    init {
        // Clicks on the card are handled here; the outside listener is stored separately
        super.setOnClickListener(::onViewClicked)
    }

    /**
     * The getter builds a new animation on each access, so each tap starts a fresh bounce with a
     * start velocity of 150 converted by dpToPixelsInt.
     */
    private val springAnimation: SpringAnimation
        get() = SpringAnimation(this, DynamicAnimation.TRANSLATION_X).setSpring(spring)
                .setStartVelocity(150.dpToPixelsInt().toFloat())
                .addEndListener { animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float -> onSpringAnimationEnd(animation, canceled, value, velocity) }

    /**
     * Runs whether the spring finished or was canceled, so the highlight is always removed when
     * the bounce stops.
     */
    fun onSpringAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        applyHighlight(false)
    }

    /**
     * Does nothing until an article is set. Example: url null and externalUrl "" are both empty,
     * so the card highlights and bounces; if either holds text, the tap is forwarded.
     */
    fun onViewClicked(view: View?) {
        val article = article ?: return
        if (article.url.isNullOrEmpty() && article.externalUrl.isNullOrEmpty()) {
            // There is no article to show
            applyHighlight(true)
            springAnimation.start()
        } else {
            // Forward the click to the saved click listener
            onClickListener?.onClick(this)
        }
    }

    fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * Moves the card up by its own height so it ends fully above its resting spot, fading to alpha
     * 0 over 500 ms; the view is not removed here, and the closed listener fires only after the
     * animation ends.
     */
    fun dismiss() {
        animate()
                .translationY(-height.toFloat())
                .alpha(0.0f)
                .setDuration(500L)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        messageClosedListener?.onClosed()
                    }
                })
                .start()
    }

    private var iconView: ImageView? = null
    private var tagView: TextView? = null
    private var titleView: TextView? = null
    private var closeButton: ImageView? = null
    private var noArticleTextView: TextView? = null
    private var thumbnailView: ThumbnailView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.icon)
        tagView = findViewById(R.id.tag)
        titleView = findViewById(R.id.title)
        closeButton = findViewById(R.id.closeButton)
        noArticleTextView = findViewById(R.id.noArticleText)
        thumbnailView = findViewById(R.id.thumbnail_broadcast)

        // The close button's tap is handled apart from the card's tap and always dismisses.
        closeButton?.setOnClickListener(::onCloseClicked)
        // Binds again here so an article set before inflation appears once the child views exist.
        bindArticle()
    }

    private fun bindArticle() {
        titleView?.text = article?.title
        bindIcon()
        bindTag()
        loadThumbnail()
    }

    /**
     * Kind and type are matched to enum constant names exactly. Example: kind "BREAKING" with type
     * "EXCLUSIVE" gives ic_exclusive, while kind "breaking" matches nothing and gives 0, which
     * clears the image.
     */
    private fun bindIcon() {
        val article = article ?: return
        val icon = iconView ?: return
        // A kind or type that is not an enum constant name gets no icon.
        when (Kind.entries.find { it.name == article.kind }) {
            Kind.BREAKING -> {
                when (BreakingType.entries.find { it.name == article.type }) {
                    BreakingType.BREAKING,
                    BreakingType.BREAKING_EYEBROW,
                    BreakingType.WAR_TOP,
                    BreakingType.SPECIAL_REPORTS -> R.drawable.ic_breaking
                    BreakingType.EXCLUSIVE,
                    BreakingType.EXCLUSIVE_EYEBROW -> R.drawable.ic_exclusive
                    else -> 0
                }
            }
            else -> 0
        }.let {
            icon.setImageResource(it)
        }
    }

    /**
     * Uses the same lookup as the icon, but only the breaking group gets a label; the exclusive
     * types get empty text and the tag is set to GONE.
     */
    private fun bindTag() {
        val article = article ?: return
        when (Kind.entries.find { it.name == article.kind }) {
            Kind.BREAKING -> {
                when (BreakingType.entries.find { it.name == article.type }) {
                    BreakingType.BREAKING,
                    BreakingType.BREAKING_EYEBROW,
                    BreakingType.WAR_TOP,
                    BreakingType.SPECIAL_REPORTS -> context.getString(R.string.breaking_news)
                    else -> ""
                }
            }
            else -> ""
        }.let {
            tagView?.text = it
            tagView?.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    /**
     * Empty text stays GONE in both states; non-empty text turns INVISIBLE while highlighted, so
     * it keeps its space while the no-article text shows.
     */
    private fun applyVisibility(view: TextView, isActive: Boolean) {
        if (view.text.isNullOrEmpty()) {
            view.visibility = GONE
        } else {
            view.visibility = if (isActive) INVISIBLE else VISIBLE
        }
    }

    fun setArticle(article: Article) {
        this.article = article
        bindArticle()
    }

    /**
     * super is not called, so the click handler set in init stays attached and the outside
     * listener is reached only through onViewClicked.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Save the click listener for later on
        onClickListener = listener
    }

    fun setOnMessageClosedListener(listener: MessageClosedListener) {
        messageClosedListener = listener
    }

    /**
     * Only the BROADCAST kind loads a thumbnail; other kinds leave the thumbnail view as it was.
     */
    private fun loadThumbnail() {
        val article = article ?: return
        when (Kind.entries.find { it.name == article.kind }) {
            Kind.BROADCAST -> {
                thumbnailView?.setImageURI(article.thumbnailUrl)
            }
            else -> null
        }
    }

    /**
     * true sets the accent background, tints the icon and close button white and shows the
     * no-article text; false sets the e3 background, removes the tint and hides that text.
     */
    private fun applyHighlight(isActive: Boolean) {
        val color = if (isActive) R.color.accentColor601 else R.color.e3_color
        super.setCardBackgroundColor(ContextCompat.getColor(context, color))
        noArticleTextView?.visibility = if (isActive) VISIBLE else GONE
        titleView?.let { applyVisibility(it, isActive) }
        tagView?.let { applyVisibility(it, isActive) }

        val colorFilter = if (isActive) colorFilter else null
        iconView?.setColorFilter(colorFilter)
        closeButton?.setColorFilter(colorFilter)
    }

    interface MessageClosedListener {
        fun onClosed()
    }
}
