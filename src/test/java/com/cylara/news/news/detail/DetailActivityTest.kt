/*
 * Drives DetailActivity along the routes a user takes: an intent that carries an Article, a tap on
 * a home-feed story routed through DeepLinkRouter, a market-scheme link, and the news widget's
 * launcher intent. reader starts HomeActivity and waits until Robolectric records a started
 * DetailActivity intent. It then builds that activity from the intent and stores it in opened and
 * readerController. The @After step reads opened, so every test must set it;
 * anArticleOpensAsItsPage sets it itself. Content comes from ContentServerRule on port 8080, and
 * assertions read the shown fragments' views once waitFor finds them ready.
 */
package com.cylara.news.news.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.cylara.news.ContentServerRule
import com.cylara.news.HomeActivity
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.gallery.GalleryFragment
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.detail.article.ArticleDetailFragment
import com.cylara.news.news.detail.article.UpNextAccordionView
import com.cylara.news.news.detail.video.VideoDetailFragment
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.startHome
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.cylara.news.network.model.Article as WidgetArticle

/** A story opened from a feed, a link or the news widget shows in the detail sheet as its page. */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    @get:Rule
    val content = ContentServerRule(8080)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by reader, or directly by a test. If a test never sets it, the teardown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var opened: DetailActivity
    /**
     * Kept so that a test can push configuration changes through the same activity instance.
     */
    private lateinit var readerController: ActivityController<DetailActivity>

    /** The reader makes its share links (Branch) in the background; they end before the test, whose teardown they would outlive. */
    @After
    fun shareLinksMade() {
        val models = opened.viewModelStore
        // Polls every view model in the reader's store until its viewModelScope job has no
        // children left, meaning all work it launched has finished.
        waitFor { models.keys().all { models[it]!!.viewModelScope.coroutineContext.job.children.none() } }
    }

    /** The story [id] as Top News hands it to the reader: its feed fetched (and kept) and mapped as Top News does. */
    private fun feedStory(id: String): Article = runBlocking {
        // Fetches the home feed from the rule's server. The cast below fails the test if the
        // result is not Resource.Success.
        val feed = NewsRepository(content.client(context), NewsFeedCache.instance).getHomePage(NavItem(url = "/apps/mobile/v8/feed/home"))
        // Maps the feed with section "home" and an empty string, keeps only Article rows, and
        // picks the one with the given id; first throws if the feed lacks it.
        ArticleMapper(context).mapArticles((feed as Resource.Success).data.content, "home", "").filterIsInstance<Article>().first { it.id == id }
    }

    /** The reader that the app, started with [link] (the launcher's when null), opens for it or on [tap]. */
    private fun reader(link: Intent? = null, tap: (HomeActivity) -> Unit = {}): DetailActivity {
        SharedPreferenceStorage(context).setOnboardingCompleted(true)
        tap(startHome(link).get())
        // peekNextStartedActivity leaves the intent queued, so this wait does not consume it;
        // nextStartedActivity on the next line takes it.
        waitFor { shadowOf(context).peekNextStartedActivity()?.component?.className == DetailActivity::class.java.name }
        // setup runs the activity through create, start and resume with the exact intent the app
        // sent.
        readerController = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        opened = readerController.get()
        return opened
    }

    /** The reader that a tap on the home feed's story [id] opens. */
    private fun readerOf(id: String) = reader { DeepLinkRouter.openArticle(it, CustomTabServiceController(it), feedStory(id)) }

    @Test
    fun anArticleOpensAsItsPage() {
        val article = Article(id = "1001", kind = "POST", title = "Storm closes schools", htmlContent = "<p>Schools close.</p>")
        val intent = Intent(context, DetailActivity::class.java).putExtra("article", article)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get().also { opened = it }
        // Runs the queued main-looper work so the fragments added during setup are committed
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails when there is no DetailFragment or more than one, and the same holds for
        // the page below.
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        val page = detail.childFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().single()
        assertEquals("1001", page.article.id)
    }

    @Test
    fun aFeedStoryListsRelatedStoriesSharesItsTitleAndUrlAndPagesToTheNextStory() {
        val activity = readerOf("1004")
        val page = activity.shown(ArticleDetailFragment::class.java)
        val related = page.requireView().findViewById<UpNextAccordionView>(R.id.upNextAccordion)
        // The accordion fills asynchronously, so the assertion waits for a non-empty list.
        waitFor { related.articles.isNotEmpty() }
        assertEquals(listOf("1011"), related.articles.map { (it.item as Article).id }) // its lead video (1005) plays above
        related.findViewById<View>(R.id.titleText).performClick() // opens the list: title and rows read on its dark background
        val rows = related.findViewById<RecyclerView>(R.id.itemList)
        waitFor { rows.childCount > 0 }
        // The accordion's own GradientDrawable colour is the background that the title and first
        // row are checked against.
        val dark = (related.background as GradientDrawable).color!!.defaultColor
        assertTrue(listOf(related.findViewById<TextView>(R.id.titleText), rows.getChildAt(0) as TextView).all { it.readsOn(dark) })

        val detail = activity.shown(DetailFragment::class.java)
        // the reader's buttons take the app's colours
        assertEquals(context.getColor(R.color.colorPrimary), detail.requireView().findViewById<MaterialButton>(R.id.share).run { backgroundTintList!!.getColorForState(drawableState, 0) })
        detail.requireView().findViewById<View>(R.id.share).performClick()
        // The share click starts a chooser; the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Hockey club wins in overtime", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared URL is the rule server's base URL plus the story's path.
        assertEquals(content.server.baseUrl() + "/sports/hockey-club-wins-in-overtime", share.getStringExtra(Intent.EXTRA_TEXT))

        // Jumps to item 1 without animation. FragmentStateAdapter tags its fragments "f" plus the
        // item id, which is why the wait looks for "f1".
        detail.requireView().findViewById<ViewPager2>(R.id.articlePager).setCurrentItem(1, false)
        waitFor { detail.childFragmentManager.findFragmentByTag("f1") != null }
        assertEquals("1005", (detail.childFragmentManager.findFragmentByTag("f1") as DetailBaseFragment).article.id)
    }

    @Test
    fun aGalleryInTheReaderSwipesToItsNextSlide() {
        val activity = readerOf("1003")
        val gallery = activity.shown(GalleryFragment::class.java).requireView()
        val slides = gallery.findViewById<ViewPager2>(R.id.viewPager)
        waitFor { slides.adapter != null && slides.isLaidOut }
        // Window coordinates of the gallery pager; the swipe runs along its vertical middle.
        val at = IntArray(2).also(slides::getLocationInWindow)
        val y = at[1] + slides.height / 2f
        val time = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Step k is sent at x = left + width * (0.9 - 0.08k): step 0 is at 0.9 of the width
            // and step 10 at 0.1, 10 ms apart, a leftward drag. Dispatching through the decor view
            // puts the events through normal touch handling, including any parent that could
            // intercept them.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, action, at[0] + slides.width * (0.9f - step * 0.08f), y, 0))
        }
        waitFor { gallery.findViewById<TextView>(R.id.paginationText).text.toString() == "2 of 3" }
        // The outer article pager must still be on item 0, so the drag moved the gallery and not
        // the reader's pages.
        assertEquals(0, activity.shown(DetailFragment::class.java).requireView().findViewById<ViewPager2>(R.id.articlePager).currentItem)
    }

    @Test
    @Config(qualifiers = "night") // the reader's page stays white
    fun aVideoLinkPlaysThatVideo() {
        // A market-scheme content link to id 1005, given to the home activity as its starting
        // intent.
        val activity = reader(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_scheme) + "://content/1005")))
        val video = activity.shown(VideoDetailFragment::class.java)
        waitFor { video.currentVideo != null }
        assertEquals("1005", video.currentVideo!!.id)
        // the More Videos header reads on the page (the stand-in's section has no other video to list under it)
        val list = video.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.findViewById<TextView>(R.id.recommended_videos_title) != null }
        assertTrue(list.findViewById<TextView>(R.id.recommended_videos_title).readsOn(Color.WHITE))

        // turned to landscape and back: the list is as it was in portrait
        val rows = list.adapter!!.itemCount
        // Each qualifier change is followed by configurationChange on the same controller, first
        // to landscape and then back to portrait, before the row count is compared.
        for (orientation in listOf("+land", "+port")) {
            RuntimeEnvironment.setQualifiers(orientation)
            readerController.configurationChange()
        }
        assertEquals(rows, list.adapter!!.itemCount)
    }

    @Test
    fun aNewsWidgetRowOpensItsStory() {
        val rows = runBlocking { NewsRepository(content.client(context), NewsFeedCache.instance).fetchArticles("/apps/mobile/v8/widget/news") }
        // Takes the first Article among the widget feed's items; the !! calls fail the test if
        // data or contentItems is null.
        val row = (rows as Resource.Success).data.data!!.contentItems!!.filterIsInstance<WidgetArticle>()[0]
        // the widget's template intent with the row's fill-in link (MediumWidgetUpdater, NewsWidgetViewsFactory)
        val activity = reader(Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_MAIN).setData(Uri.parse(row.url)))
        // The reader must show the story whose title matches the widget row that carried its URL.
        assertEquals(row.title, activity.shown(ArticleDetailFragment::class.java).article.title)
    }
}
