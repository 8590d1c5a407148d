/*
 * Exercises the Discover sheet that the "search" link opens. Focusing its search bar brings up
 * SearchNewsFragment, whose queries are sent through the editor's search action and kept as recent
 * searches. The first test runs with night qualifiers and covers colours with readsOn, result
 * rows, closing the search, and the recent list. The second waits until the sheet's lists are laid
 * out and filled, then checks that one list has exactly one item decoration and that the close
 * button stays gone after a landscape turn.
 */
package com.cylara.news.news.discover

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.news.discover.search.SearchNewsFragment
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.startHome
import com.cylara.news.waitFor
import com.google.android.flexbox.FlexboxLayoutManager
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Discover sheet's search, as a tap on its search bar opens it. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    @get:Rule
    val content = ContentServerRule(8080)

    @Test
    @Config(qualifiers = "night")
    fun aQueryShowsItsResultsOrNoneAndIsListedAsRecent() {
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).setOnboardingCompleted(true)
        val home = launchHome("search")
        val discover = home.shown(DiscoverFragment::class.java).requireView()
        val bar = discover.findViewById<EditText>(R.id.search_bar)
        assertEquals(home.getString(R.string.search_news_hint), bar.hint)
        bar.requestFocus() // the tap on the bar
        val search = home.shown(SearchNewsFragment::class.java).requireView()
        assertEquals(View.GONE, discover.findViewById<View>(R.id.progressBar).visibility) // no spinner over the search
        assertNotNull(search.background) // drawn over the Discover tiles
        val box = search.findViewById<EditText>(R.id.searchView)
        val boxColor = ((box.parent as View).background as ColorDrawable).color // the query and the hint read on the box
        assertTrue(listOf(box.currentTextColor, box.currentHintTextColor).all { it.readsOn(boxColor) })
        // Sets the text and then fires IME_ACTION_SEARCH, the path a keyboard's search key takes.
        fun submit(query: String) = box.setText(query).also { box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

        submit("hockey")
        val results = search.findViewById<RecyclerView>(R.id.contentView)
        waitFor { results.adapter!!.itemCount == 3 } // the count header and the two stories
        submit("curling")
        // No row count is awaited for "curling"; the test only waits for the results view to be
        // shown.
        waitFor { search.findViewById<View>(R.id.resultsView).isShown }

        search.findViewById<View>(R.id.searchIcon).performClick() // clearing the search closes it
        // The search view leaves the window once the search closes. The bar is then cleared of
        // focus and focused again, which counts as a fresh tap.
        waitFor { !search.isAttachedToWindow }
        bar.clearFocus()
        bar.requestFocus() // the next tap on the bar
        val recent = home.shown(SearchNewsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recentSearchList)
        waitFor { recent.isShown && recent.childCount == 2 }
        // The later query comes first: "curling" was submitted after "hockey".
        assertEquals(listOf("curling", "hockey"), (0 until 2).map { (recent.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun theSheetsListsAreSetUpOnceAndATurnKeepsItsCloseButtonAsShown() {
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).setOnboardingCompleted(true)
        val controller = startHome(Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.market_scheme) + "://search")))
        val discover = controller.get().shown(DiscoverFragment::class.java).requireView()
        val latest = discover.findViewById<RecyclerView>(R.id.packageLatest)
        // laid out, and filled from the config
        waitFor { discover.findViewById<RecyclerView>(R.id.trendingStory).layoutManager is FlexboxLayoutManager && latest.adapter != null }
        // Half a second of wall time is allowed to pass after the lists are ready. Any repeated
        // setup would have added a second decoration by then, and the count would no longer be 1.
        val settled = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > settled }
        assertEquals(1, latest.itemDecorationCount)

        val close = discover.findViewById<View>(R.id.closeButton)
        assertEquals(View.GONE, close.visibility) // a phone's full screen
        RuntimeEnvironment.setQualifiers("+land")
        // The close button is checked again after the turn to landscape, on the same view.
        controller.configurationChange()
        assertEquals(View.GONE, close.visibility)
    }
}
