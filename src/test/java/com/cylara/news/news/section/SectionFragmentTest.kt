/*
 * Opens the "section/news/local" link, waits for the section's paged stories, then stops the
 * content server and starts a refresh as a pull would. Once the refresh indicator goes off, the
 * list container must still be visible and the retry view hidden.
 */
package com.cylara.news.news.section

import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A section page as its link opens it. */
@RunWith(RobolectricTestRunner::class)
class SectionFragmentTest {
    @get:Rule
    val content = ContentServerRule(8080)

    @Test
    fun aPullToRefreshThatFailsKeepsTheStoriesShown() {
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).setOnboardingCompleted(true)
        val page = launchHome("section/news/local").shown(SectionFragment::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.list)
        // The stories adapter is the first adapter inside the list's ConcatAdapter; the cast fails
        // if that layout changes.
        val stories = (list.adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>
        waitFor { stories.itemCount > 0 }

        // Stopping the server makes the refresh below fail, so the already loaded stories are what
        // must stay shown.
        content.server.stop() // offline
        // Setting isRefreshing and then calling refresh stands in for the swipe gesture. The wait
        // below passes once the fragment turns the indicator off.
        page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true // the pull
        stories.refresh()
        waitFor { !page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.listContainer).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.retry).visibility)
    }
}
