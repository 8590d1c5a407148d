/*
 * Builds a short, ordered stack of in-app message cards from feed items and lets the user open or
 * dismiss each card. submitMessages filters and orders the input. It uses PreferenceStorage to
 * skip messages the user already closed, then hands a copy to ListAdapter's differ.
 * resolveViewType then picks each card's layout and holder. Closing a card stores its id, removes
 * it from the mirrored list and submits again, so that message stays hidden on later
 * submitMessages calls.
 */
package com.cylara.news.news.topnews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.BreakingType
import com.cylara.news.network.model.Kind
import com.cylara.news.news.ui.atoms.LiveGameCardView
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.LiveEvents
import com.nbcuni.nbcots.nbcboston.android.R

class TopNewsAdapter(
    private val preferenceStorage: PreferenceStorage,
    private val inAppMessageListener: TopNewsAdapter.MessageActionListener
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Receives taps on message cards only; live-event cards register no click handler.
     */
    interface MessageActionListener {
        fun onArticleClicked(article: Article)
    }

    /**
     * Two articles count as the same row when they resolve to the same view type, so one breaking
     * article replacing another is reported as a change to that row rather than a removal plus an
     * insertion. Any two LiveEvents items are one row, and mixed types never match.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FeedItem>() {
        override fun areItemsTheSame(
            oldItem: FeedItem,
            newItem: FeedItem
        ): Boolean {
            if (oldItem is Article && newItem is Article) {
                return oldItem.resolveViewType() == newItem.resolveViewType()
            }
            if (oldItem is LiveEvents && newItem is LiveEvents) {
                return true
            }
            return false
        }

        override fun areContentsTheSame(
            oldItem: FeedItem,
            newItem: FeedItem
        ): Boolean {
            if (oldItem is Article && newItem is Article) {
                return oldItem == newItem
            }
            if (oldItem is LiveEvents && newItem is LiveEvents) {
                // Only the events are compared, so LiveEvents items that differ in nothing else
                // are not rebound.
                return oldItem.events == newItem.events
            }
            return false
        }
    }

    /**
     * Mirrors the list last passed to submitList, which onClosed edits and submits again. Item
     * count, view types and binding read currentList, the list as the diff has dispatched it.
     */
    private var messages = mutableListOf<FeedItem>()

    /**
     * Builds the card order from scratch. For [breaking A, exclusive E, broadcast B, live L] the
     * list goes [A], then [A, E], then [A, B, E] because the first card is breaking, then [A, B,
     * E, L].
     */
    fun submitMessages(items: List<FeedItem>) {
        messages = mutableListOf()

        items.forEach {
            if (it is Article) {
                // A kind or type that is not an enum constant name matches no branch, so the
                // message is left out.
                when (Kind.entries.find { kind -> kind.name == it.kind }) {
                    Kind.BREAKING -> {
                        when (BreakingType.entries.find { type -> type.name == it.type }) {
                            BreakingType.BREAKING, BreakingType.BREAKING_EYEBROW, BreakingType.WAR_TOP, BreakingType.SPECIAL_REPORTS -> {
                                // An id equal to the one stored when the user closed a breaking
                                // card is skipped. Any other id is shown and overwrites the stored
                                // id with 0, so a closed message can reappear once another one has
                                // been shown.
                                if (preferenceStorage.getClosedBreakingMessageId() != it.messageId()) {
                                    preferenceStorage.setClosedBreakingMessageId(0)
                                    // Inserting at 0 puts each breaking article ahead of earlier
                                    // ones, so several breaking articles end up in reverse input
                                    // order.
                                    messages.add(0, it)
                                }
                            }

                            BreakingType.EXCLUSIVE, BreakingType.EXCLUSIVE_EYEBROW -> {
                                if (preferenceStorage.getClosedExclusiveMessageId() != it.messageId()) {
                                    preferenceStorage.setClosedExclusiveMessageId(0)
                                    messages.add(messages.size, it)
                                }
                            }

                            else -> {}
                        }
                    }

                    Kind.BROADCAST -> {
                        if (preferenceStorage.getClosedBroadcastMessageId() != it.messageId()) {
                            preferenceStorage.setClosedBroadcastMessageId(0)
                            // Index 1 keeps a breaking card on top: [A breaking, E] becomes [A, B,
                            // E], while [E] alone becomes [B, E]. Only the first entry at that
                            // moment is checked.
                            messages.add(if ((messages.firstOrNull() as? Article)
                                    ?.resolveViewType() == VIEW_TYPE_BREAKING
                            ) 1 else 0, it)
                        }
                    }

                    // Articles of kind LIVE_EVENTS are dropped; live games come only from
                    // LiveEvents items.
                    Kind.LIVE_EVENTS -> {}
                    else -> {}
                }
            } else if (it is LiveEvents) {
                messages.add(it)
            }
        }
        // A copy is needed because the differ ignores a list instance it already holds, and
        // onClosed mutates messages in place.
        submitList(messages.toList())
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Every non-Article item, which submitMessages lets through only as LiveEvents, gets the
     * live-events type.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message is Article) {
            message.resolveViewType()
        } else {
            VIEW_TYPE_LIVE_EVENTS
        }
    }

    /**
     * Breaking, exclusive and any other unmatched type share the default message layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).run {

        when (viewType) {
            VIEW_TYPE_BROADCAST -> InAppMessageViewHolder(
                inflate(
                    R.layout.layout_inapp_message_lcb_card_view,
                    parent,
                    false
                )
            )
            VIEW_TYPE_LIVE_EVENTS -> LiveGamesViewHolder(
                inflate(
                    R.layout.layout_live_events,
                    parent,
                    false
                )
            )
            else -> InAppMessageViewHolder(
                inflate(
                    R.layout.layout_inapp_message_view,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is InAppMessageViewHolder) {
            holder.bind(getItem(position) as Article)
        } else if (holder is LiveGamesViewHolder) {
            holder.bind(getItem(position) as LiveEvents)
        }
    }

    inner class InAppMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, InAppMessageView.MessageClosedListener {
        /**
         * Both message layouts need an InAppMessageView as root, or this cast throws when the
         * holder is created.
         */
        private val messageView: InAppMessageView = itemView as InAppMessageView
        private var article: Article? = null

        /**
         * Listeners are set once per holder and read the article field when an event fires, so a
         * recycled holder acts on the article it was bound to last.
         */
        init {
            messageView.setOnClickListener(this)
            messageView.setOnMessageClosedListener(this)
        }

        fun bind(article: Article) {
            this.article = article
            messageView.setArticle(article)
        }

        override fun onClick(v: View) {
            // Throws if a click arrives before bind has run.
            notifyArticleClick(article!!)
        }

        private fun notifyArticleClick(article: Article) {
            inAppMessageListener.onArticleClicked(article)
        }

        override fun onClosed() {
            val messageId = article!!.messageId()
            // Other view types store nothing, yet the card is still removed from the current list
            // below.
            when (article!!.resolveViewType()) {
                VIEW_TYPE_BREAKING -> {
                    preferenceStorage.setClosedBreakingMessageId(messageId)
                }

                VIEW_TYPE_EXCLUSIVE -> {
                    preferenceStorage.setClosedExclusiveMessageId(messageId)
                }

                VIEW_TYPE_BROADCAST -> {
                    preferenceStorage.setClosedBroadcastMessageId(messageId)
                }

                else -> {}
            }
            // remove drops the first entry equal to the article, then a new copy is submitted, as
            // in submitMessages.
            messages.remove(article!!)
            submitList(messages.toList())
        }
    }

    inner class LiveGamesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardView: LiveGameCardView = itemView as LiveGameCardView

        fun bind(liveEvents: LiveEvents) {
            // events must be non-null, or the !! throws.
            cardView.setLiveGames(liveEvents.events!!)
        }

    }

    companion object {
        private const val VIEW_TYPE_BREAKING = 101
        private const val VIEW_TYPE_EXCLUSIVE = 102
        private const val VIEW_TYPE_BROADCAST = 103
        private const val VIEW_TYPE_LIVE_EVENTS = 104

        /** The closed-message settings hold an Int, article ids are Strings: the id's hash stands for it. */
        private fun Article.messageId(): Int = id.hashCode()

        /**
         * Any Kind other than BREAKING, BROADCAST and LIVE_EVENTS, and a breaking type that names
         * no BreakingType, falls back to the breaking view type.
         */
        fun Article.resolveViewType(): Int {
            // Matching is on the exact constant name, so a string that differs in case finds
            // nothing and takes the else branch.
            return when (Kind.entries.find { it.name == kind }) {
                Kind.BREAKING -> {
                    // This when has no else, so the compiler requires a branch for every
                    // BreakingType constant and for null. submitMessages has an else at this
                    // point, so a new constant would be skipped there.
                    when (BreakingType.entries.find { it.name == type }) {
                        BreakingType.BREAKING, BreakingType.BREAKING_EYEBROW, BreakingType.WAR_TOP, BreakingType.SPECIAL_REPORTS -> {
                            VIEW_TYPE_BREAKING
                        }

                        BreakingType.EXCLUSIVE, BreakingType.EXCLUSIVE_EYEBROW -> {
                            VIEW_TYPE_EXCLUSIVE
                        }

                        null -> VIEW_TYPE_BREAKING
                    }
                }

                Kind.BROADCAST -> {
                    VIEW_TYPE_BROADCAST
                }

                Kind.LIVE_EVENTS -> {
                    VIEW_TYPE_LIVE_EVENTS
                }

                else -> VIEW_TYPE_BREAKING

            }
        }
    }
}
