/*
 * Tests SearchViewModel built from NewsTestContent's repository, config and mapper, all of which
 * read from NewsTestContent's shared content server. A submitted query is read back from query,
 * and its paging flow is drained to the first page. searchResults must reuse its flow for a
 * repeated query until clearResults. setSearchVisible must drive focusRequest.
 */
package com.cylara.news.news.discover.search

import android.app.Application
import com.cylara.news.news.NewsTestContent
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.SearchResultsHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    /**
     * NewsTestContent.config() waits until this server's config is stored, so building each test's
     * view model waits on it.
     */
    private val viewModel = SearchViewModel(NewsTestContent.repository(), NewsTestContent.config(), NewsTestContent.mapper())

    @Test
    fun aSubmittedQueryShowsTheCountThenTheMatchingStories() {
        viewModel.submitQuery("Hockey")
        val rows = NewsTestContent.firstPage(viewModel.searchResults(viewModel.query.value!!))
        // The header counts 2, which matches the two Article rows that follow it.
        assertEquals(SearchResultsHeader(2), rows[0])
        assertEquals(listOf("1004", "1005"), rows.drop(1).map { (it as Article).id })
    }

    @Test
    fun resultsAreKeptForTheSameQueryUntilCleared() {
        val first = viewModel.searchResults("snow")
        // The same query gives back the identical flow object; a different query gives a new one.
        assertSame(first, viewModel.searchResults("snow"))
        assertNotSame(first, viewModel.searchResults("storm"))
        val storm = viewModel.searchResults("storm")
        viewModel.clearResults()
        // After clearResults, even the same query builds a new flow.
        assertNotSame(storm, viewModel.searchResults("storm"))
    }

    @Test
    fun openingTheSearchSheetAsksForTheSearchBoxFocus() {
        viewModel.setSearchVisible(true)
        assertEquals(true, viewModel.focusRequest.value)
        viewModel.setSearchVisible(false)
        assertEquals(false, viewModel.focusRequest.value)
    }
}
