/*
 * Tests NewsFeedAdapter and LoadStateFooterAdapter outside any activity. The first test fetches
 * the home page from the repository, maps it into feed items and submits them. It then hosts the
 * adapter in a RecyclerView that is measured and laid out by hand, so the first rows' view holders
 * exist and can be read and clicked. The second test builds a footer holder directly and binds it
 * to an error state and then a loading state, checking which views show and that retry calls back.
 */
package com.cylara.news.news.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.HomeVideoItemBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.NewsTestContent
import com.cylara.news.waitFor
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedAdapterTest {
    init {
        // as the application does at start (NbcNews does not run in these tests)
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
    }

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * Each callback is recorded with a label: onItemClicked as section, onItemDismissed as story.
     * The first test expects taps on cards to arrive as story.
     */
    private val opened = mutableListOf<Pair<String, FeedItem>>()
    private val listener = object : NewsFeedAdapter.NewsFeedListener {
        override fun onItemClicked(item: FeedItem) { opened += "section" to item }
        override fun onItemSaved(item: FeedItem) {}
        override fun onItemDismissed(item: FeedItem) { opened += "story" to item }
    }

    @Test
    fun theHomeFeedShowsItsStoriesAndATapOpensOne() {
        val home = NavItem(id = "home", url = NewsTestContent.server.baseUrl() + "/apps/mobile/v8/feed/home")
        // runBlocking waits for the suspend fetch, and the cast fails the test if the page did not
        // load.
        val page = runBlocking { (NewsTestContent.repository().getHomePage(home) as Resource.Success).data.content }
        val items = NewsTestContent.mapper().mapArticles(page, "home", "")
        val adapter = NewsFeedAdapter(null, listener)
        adapter.submitList(items)
        // submitList diffs on a background thread, so the count is polled until every item has
        // arrived.
        waitFor { adapter.itemCount == items.size }
        // With no window, the list is measured and laid out by hand. At 1080 by 8000 pixels the
        // first rows are bound, so findViewHolderForAdapterPosition can return them.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 8000)
        }

        // Position 0 is the lead story, bound with the same video item binding as the rows after
        // it.
        val lead = (list.findViewHolderForAdapterPosition(0) as FeedViewHolder).binding as HomeVideoItemBinding
        assertEquals("City council approves harbor walk extension", lead.titleView.text.toString())
        assertEquals("The new stretch opens next spring.", lead.subtitleView.text.toString())
        // the video card and the small card show their image, a video its play icon and duration
        val video = (list.findViewHolderForAdapterPosition(1) as FeedViewHolder).binding as HomeVideoItemBinding
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, "1:42"), listOf(video.imageViewMain.visibility, video.imageView.visibility, video.watchDate.text.toString()))
        // A plain small card: its image shows, but the play icon and duration are gone.
        val row = (list.findViewHolderForAdapterPosition(2) as FeedViewHolder).binding as HomeVideoItemBinding
        assertEquals("Holiday lights on the common", row.titleView.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(row.imageViewMain.visibility, row.imageView.visibility, row.watchDate.visibility))

        // Tapped in reverse order, so the recorded list proves that each click reports its own
        // item: index 2 first, then index 0.
        row.root.performClick()
        lead.root.performClick()
        assertEquals(listOf("story" to items[2], "story" to items[0]), opened)
        // Item 2 is the card with id 1003.
        assertEquals("1003", (opened[0].second as Article).id)
    }

    @Test
    fun aFailedPageShowsItsErrorAndRetries() {
        var retried = 0
        // The lambda counts retries, so one click on the retry button must bring the count to 1.
        val footer = LoadStateFooterAdapter { retried++ }
        // The holder is created against a bare FrameLayout. Binding the error then shows the
        // exception's message and hides the progress bar.
        val holder = footer.onCreateViewHolder(FrameLayout(context), LoadState.Error(IOException("offline")))
        holder.bind(LoadState.Error(IOException("offline")))
        assertEquals("offline", holder.errorMessage.text.toString())
        assertEquals(View.GONE, holder.progressBar.visibility)
        holder.retryButton.performClick()
        assertEquals(1, retried)

        // Rebinding the same holder to Loading reverses that: progress shown, retry hidden.
        holder.bind(LoadState.Loading)
        assertEquals(View.VISIBLE, holder.progressBar.visibility)
        assertEquals(View.GONE, holder.retryButton.visibility)
    }
}
