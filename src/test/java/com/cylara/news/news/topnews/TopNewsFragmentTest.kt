/*
 * Drives the whole home screen through startHome and reads the Top News list out of the
 * RecyclerView that the fragment shows, with the content server rule serving what each test loads.
 * Every check waits with waitFor, because the feed, the nested breaking bar and the carousel bind
 * asynchronously and only once they are laid out. The tests cover the order of the feed rows, the
 * nested breaking bar and its games card, a reload after a long pause, the team picker's link to a
 * section, and the video carousel's cards.
 */
package com.cylara.news.news.topnews

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.home.databinding.HomeVideoItemBinding
import com.cylara.news.network.Resource
import com.cylara.news.news.section.SectionFragment
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.atoms.LiveGameCardView
import com.cylara.news.news.ui.model.GoogleAd
import com.cylara.news.news.ui.model.InAppMessage
import com.cylara.news.news.ui.model.VideoCarousel
import com.cylara.news.shown
import com.cylara.news.startHome
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Top News as the launcher opens it (a returning user), against the stand-in content server. */
@RunWith(RobolectricTestRunner::class)
class TopNewsFragmentTest {
    /**
     * A JUnit rule, so the server is started and stopped around each test.
     */
    @get:Rule
    val content = ContentServerRule(8080)

    /**
     * Marks onboarding as done before the activity starts, so the launcher opens home rather than
     * onboarding.
     */
    @Before
    fun onboarded() = SharedPreferenceStorage(RuntimeEnvironment.getApplication()).setOnboardingCompleted(true)

    /** The rows of the feed but its box ads (one after every fourth row). */
    private fun rows(list: RecyclerView) = (list.adapter as NewsFeedAdapter).currentList.filter { it !is GoogleAd }.map { it.javaClass.simpleName }

    @Test
    fun theFirstShowLoadsTheFeedWithItsBannersAndModulesAndAReturnAfterThePollReloadsIt() {
        val controller = startHome()
        val list = controller.get().shown(TopNewsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.list)
        // Waits until the breaking bar has joined the feed, then compares the row order by class
        // name.
        waitFor { "InAppMessage" in rows(list) }
        assertEquals(listOf("TeamPicker", "InAppMessage", "Article", "Article", "Article", "HighlightItem", "Article", "Article", "Article",
            "SectionHeader", "Article", "Article", "VideoCarousel", "WebNewsCard", "Article"), rows(list))
        // the breaking bar: the banner, the broadcast and the live-games row with the games of the day
        val bar = (list.adapter as NewsFeedAdapter).currentList[1] as InAppMessage
        // The bar's own list holds two Articles and then LiveEvents at index 2, the position read
        // below.
        assertEquals(listOf("Article", "Article", "LiveEvents"), bar.messages!!.map { it.javaClass.simpleName })
        // The inner list at feed position 1 must lay out its third child before it can be read,
        // because findViewHolderForAdapterPosition returns null until then.
        waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.let { it as RecyclerView }?.findViewHolderForAdapterPosition(2) != null }
        val games = (list.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView as LiveGameCardView
        // Three games of the day, each of which must be laid out with a width greater than zero.
        assertEquals(3, games.childCount)
        assertTrue((0 until games.childCount).all { games.getChildAt(it).width > 0 }) // a line each

        // ViewModelProvider on the activity returns the instance already stored there, and the
        // test reads and adjusts that instance.
        val viewModel = ViewModelProvider(controller.get())[TopNewsViewModel::class.java]
        val loaded = viewModel.homePageResult.value
        // Pausing and then setting pausedAt to 1 puts the last pause far in the past, so the
        // resume finds the poll interval elapsed. Success only counts when it is a new Resource
        // object, not the one loaded first.
        controller.pause()
        viewModel.pausedAt = 1 // left longer ago than the poll interval
        controller.resume()
        waitFor { viewModel.homePageResult.value.let { it is Resource.Success && it !== loaded } }
    }

    @Test
    @Config(qualifiers = "night") // the pills stay light grey
    fun aTeamOfThePickerOpensItsSectionWithItsTitleBesideTheLogo() {
        val activity = startHome().get()
        val list = activity.shown(TopNewsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.list)
        // Waits for the picker to bind a team name before its text colour is checked.
        waitFor { list.findViewById<TextView>(R.id.teamName) != null }
        // in the secondary text colour, as by day
        assertTrue(ColorUtils.calculateContrast(list.findViewById<TextView>(R.id.teamName).currentTextColor, activity.getColor(R.color.grey4)) > 4)
        // Tapping the team name navigates to SectionFragment, whose toolbar gets a logo once it
        // has loaded.
        list.findViewById<TextView>(R.id.teamName).performClick()
        val toolbar = activity.shown(SectionFragment::class.java).requireView().findViewById<Toolbar>(R.id.toolbar)
        waitFor { toolbar.logo != null }
        // Advances the main looper by 100 ms so the toolbar's title view is laid out after the
        // logo arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() fails unless the toolbar holds exactly one TextView, its title.
        val title = toolbar.children.filterIsInstance<TextView>().single()
        assertEquals("Local News", title.text.toString())
        assertTrue(title.width > 0)
    }

    @Test
    fun theVideoCarouselScrollsSidewaysThroughVideoCards() {
        val list = startHome().get().shown(TopNewsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.list)
        // Waits for the carousel row, then finds its position in the feed so the list can scroll
        // to it.
        waitFor { (list.adapter as NewsFeedAdapter).currentList.any { it is VideoCarousel } }
        val at = (list.adapter as NewsFeedAdapter).currentList.indexOfFirst { it is VideoCarousel }
        list.scrollToPosition(at)
        // Waits until the carousel's inner list has bound position 1, the card read at the end.
        waitFor { (list.findViewHolderForAdapterPosition(at)?.itemView as? RecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        val carousel = list.findViewHolderForAdapterPosition(at)!!.itemView as RecyclerView
        // Carousel cards use the home video item binding, where watchDate holds the duration.
        val first = (carousel.findViewHolderForAdapterPosition(0) as FeedViewHolder).binding as HomeVideoItemBinding
        assertEquals(listOf("Snow crews ready for the first storm", "1:42"), listOf(first.titleView.text.toString(), first.watchDate.text.toString()))
        assertEquals(View.VISIBLE, first.imageView.visibility) // the play icon
        assertTrue(carousel.findViewHolderForAdapterPosition(1)!!.itemView.left < carousel.width) // the next card beside it
    }
}
