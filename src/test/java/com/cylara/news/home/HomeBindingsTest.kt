/*
 * Builds EndVideoCardLayout and UpNextAccordionView directly on a themed application context and
 * drives them as a user would: items are set, cards and titles are clicked, and the listener calls
 * are recorded. Fresco is initialized once per process before any view is built. The tablet test
 * runs under the sw600dp qualifier, so the tablet layout variant is the one inflated.
 */
package com.cylara.news.home

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.LayoutVideoEndCardSw600dpBinding
import com.cylara.news.news.detail.article.UpNextAccordionView
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.atoms.EndVideoCardLayout
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.ArticleViewModel
import com.cylara.news.news.ui.model.FeedItem
import com.facebook.drawee.backends.pipeline.Fresco
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The views that bind their layouts through the app's root data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBindingsTest {
    init {
        // JUnit makes a new instance for each test, so this check keeps Fresco from being
        // initialized a second time in the same process.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Wrapping the application in AppTheme lets theme attributes in the layouts resolve when they
     * are inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val picked = mutableListOf<Article>()

    @Test
    @Config(qualifiers = "sw600dp")
    fun theTabletEndCardShowsTheVideosUpNextAndATapPicksOne() {
        val card = EndVideoCardLayout(context)
        card.setOnEndCardItemListener(object : EndVideoCardLayout.EndCardItemListener {
            override fun onVideoFinished() {}
            override fun onArticleSelected(article: Article) { picked += article }
            override fun onVideoStart() {}
            override fun onEndCardDismissed() {}
        })
        val next = Article(title = "Storm coming")
        card.setItems(listOf(next, Article(title = "Game tonight")))

        // The card's first child is the root of its inflated layout, and the binding class found
        // on it shows which layout variant was picked.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(card.getChildAt(0))
        assertTrue(binding is LayoutVideoEndCardSw600dpBinding)
        val cards = (binding as LayoutVideoEndCardSw600dpBinding).let { listOf(it.firstCard, it.secondCard, it.thirdCard) }
        // There are three cards for two articles; the unused third has an empty title and is
        // INVISIBLE, which keeps its place in the layout.
        assertEquals(listOf("Storm coming", "Game tonight", ""), cards.map { it.title.text.toString() })
        assertEquals(View.INVISIBLE, cards[2].root.visibility)
        // Clicking the first card passes the first Article set on the card to onArticleSelected.
        cards[0].root.performClick()
        assertEquals(listOf(next), picked)
    }

    @Test
    fun theUpNextAccordionListsItsVideosOnceOpened() {
        val accordion = UpNextAccordionView(context)
        accordion.setCollapsedTitle("More videos")
        accordion.setExpandedTitle("Up next")
        val video = ArticleViewModel().apply { item = Article(title = "Storm coming", duration = "1:05") }
        val dismissed = mutableListOf<FeedItem>()
        accordion.populate(listOf(video), object : NewsFeedAdapter.NewsFeedListener {
            override fun onItemClicked(item: FeedItem) {}
            override fun onItemSaved(item: FeedItem) {}
            override fun onItemDismissed(item: FeedItem) { dismissed += item }
        })
        val title = accordion.findViewById<TextView>(R.id.titleText)
        assertEquals("More videos", title.text.toString())
        // Clicking the title opens the accordion and swaps the collapsed title for the expanded
        // one.
        title.performClick()
        assertEquals("Up next", title.text.toString())

        val list = accordion.findViewById<RecyclerView>(R.id.itemList)
        // A RecyclerView creates its rows only during layout, so it is measured at 1080 wide and
        // at most 2000 tall, then laid out, before its first child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(0) as TextView
        assertTrue(row.text.startsWith("Storm coming"))
        // A click on the row reaches the listener's onItemDismissed with the row's Article, which
        // the test records.
        row.performClick()
        assertEquals(listOf(video.item), dismissed)
    }
}
