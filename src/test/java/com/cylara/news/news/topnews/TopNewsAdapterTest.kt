/*
 * Exercises TopNewsAdapter under Robolectric. Messages go in through submitMessages, are reordered
 * and filtered off the main thread, and are read back from currentList once waitFor sees the
 * expected size or content. One adapter, one preference store and the opened list that the click
 * listener fills are shared by the members of each test instance. The closing test must create,
 * bind, click and close a holder, then resubmit, because the effect of onClosed is only seen on
 * the list that is submitted after it.
 */
package com.cylara.news.news.topnews

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.waitFor
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.LiveEvents
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopNewsAdapterTest {
    /**
     * Runs before the fields below are built, because Kotlin runs init blocks and property
     * initializers in the order they appear.
     */
    init {
        MarketUtils.initialize(TestMarket())
    }

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SharedPreferenceStorage(context)
    /**
     * Records each article the adapter reports as clicked, in order, so the third test can compare
     * it with the expected list.
     */
    private val opened = mutableListOf<Article>()
    private val adapter = TopNewsAdapter(preferences, object : TopNewsAdapter.MessageActionListener {
        override fun onArticleClicked(article: Article) { opened += article }
    })

    /**
     * Three messages that together cover the order rule: a breaking banner, an exclusive that
     * shares the BREAKING kind but has its own type, and a broadcast.
     */
    private val breaking = Article(id = "2001", kind = "BREAKING", type = "BREAKING", title = "Storm warning", url = "https://example.com/storm")
    private val exclusive = Article(id = "2002", kind = "BREAKING", type = "EXCLUSIVE", title = "Exclusive")
    private val broadcast = Article(id = "2003", kind = "BROADCAST", type = "BROADCAST", title = "Live now")
    /**
     * An empty live-games row still counts as an item and is expected to sort last.
     */
    private val games = LiveEvents(arrayListOf())

    @Test
    fun breakingLeadsThenTheBroadcastThenTheExclusiveThenTheGames() {
        // Submitted out of order, so the expected list matches only if the adapter sorts:
        // breaking, broadcast, exclusive, games.
        adapter.submitMessages(listOf(exclusive, games, broadcast, breaking))
        // The submitted list is applied after a background diff, so currentList is polled until
        // all four rows have arrived.
        waitFor { adapter.currentList.size == 4 }
        assertEquals(listOf(breaking, broadcast, exclusive, games), adapter.currentList)
    }

    @Test
    fun theCountFollowsTheListAsItIsShownAndAMessageOfAnUnknownTypeIsLeftOut() {
        adapter.submitMessages(listOf(breaking))
        waitFor { adapter.currentList.size == 1 }
        // The copy with an empty type has no known type, so of these three only breaking and
        // exclusive should remain.
        adapter.submitMessages(listOf(breaking, exclusive, breaking.copy(id = "2005", type = "")))
        // Read straight after submitting, while the diff is still pending, so itemCount must equal
        // the size of the list still shown (one), not of the three just submitted.
        assertEquals(adapter.currentList.size, adapter.itemCount) // until the new list is diffed in
        waitFor { adapter.currentList == listOf(breaking, exclusive) }
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun aClosedMessageStaysHiddenUntilAnotherOneOfItsKindComes() {
        adapter.submitMessages(listOf(breaking, exclusive))
        // The holder is created and bound by hand with no RecyclerView, so the click and the close
        // can be driven directly. Its parent is wrapped in the app theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.AppTheme)), adapter.getItemViewType(0)) as TopNewsAdapter.InAppMessageViewHolder
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals(listOf(breaking), opened)

        // After the breaking banner is closed, resubmitting the same two messages must leave only
        // the exclusive.
        holder.onClosed()
        adapter.submitMessages(listOf(breaking, exclusive))
        waitFor { adapter.currentList == listOf(exclusive) }

        // A breaking message with a new id counts as another one of its kind, so 2004 shows while
        // 2001 stays hidden. Once 2004 is gone, submitting 2001 alone shows it again.
        val next = breaking.copy(id = "2004")
        adapter.submitMessages(listOf(breaking, next))
        waitFor { adapter.currentList == listOf(next) }
        adapter.submitMessages(listOf(breaking))
        waitFor { adapter.currentList == listOf(breaking) }
    }
}
