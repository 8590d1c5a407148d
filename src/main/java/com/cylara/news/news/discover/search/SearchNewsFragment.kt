/*
 * Runs a news search screen with a text box, a recent-search list and a paged result list. The
 * activity-scoped SearchViewModel's query LiveData drives the search: the keyboard action submits
 * text, and the query observer recolours the box, saves the query to Room, empties the adapter and
 * then collects new paging data. Recent searches are read from the DAO on the IO dispatcher and
 * pushed into the view model, whose LiveData shows the list only while no query is set. The
 * adapter's load-state listener and loadStateFlow switch between the spinner, the empty-results
 * view and the list.
 */
package com.cylara.news.news.discover.search

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.cylara.news.HomeActivity
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.hideKeyboard
import com.cylara.news.core.extensions.isNightMode
import com.cylara.news.core.extensions.lifecycleAwareLazy
import com.cylara.news.core.extensions.showKeyboard
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.dao.RecentSearchDao
import com.cylara.news.data.room.model.RecentSearch
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentSearchNewsBinding
import com.cylara.news.news.NewsSpacingDecoration
import com.cylara.news.news.ui.adapter.LoadStateFooterAdapter
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.NewsFeedPagingAdapter
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchNewsFragment : BaseSearchFragment(R.layout.fragment_search_news) {

    /**
     * The cleanup lambda removes contentView's adapter, so the RecyclerView stops referencing
     * resultAdapter.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentSearchNewsBinding::bind) {
        it.contentView.adapter = null
    }

    /**
     * activityViewModels gives every fragment in the same activity this one SearchViewModel
     * instance, so query and recent searches are shared state.
     */
    private val viewModel by activityViewModels<SearchViewModel>()
    /**
     * Taken once, when the fragment instance is constructed.
     */
    private val recentSearchDao: RecentSearchDao =
        NbcRoomDatabase.getInstance().recentSearchDao()

    /**
     * Both lateinit fields are never assigned in this class; they must be set before an item is
     * clicked or a query is observed, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager
    lateinit var customTabServiceController: CustomTabServiceController

    /**
     * Built from the owner passed in by lifecycleAwareLazy; the listener reacts only to Article
     * items and ignores other FeedItem types.
     */
    private val resultAdapter by lifecycleAwareLazy { owner ->
        NewsFeedPagingAdapter(
            owner,
            object : NewsFeedAdapter.NewsFeedListener {
                override fun onItemSaved(item: FeedItem) {
                }

                override fun onItemClicked(item: FeedItem) {
                    if (item is Article) {
                        // Clearing focus first makes onSearchFocusChange hide the keyboard before
                        // the new activity starts.
                        binding.searchBoxLayout.searchView.clearFocus()

                        // Create Intent to launch HomeActivity with the deeplink URL
                        val intent = Intent(context, HomeActivity::class.java).apply {
                            // The article URL becomes the intent's data URI, so HomeActivity
                            // receives it like a deep link, with the title as an extra.
                            data = Uri.parse(item.url)
                            putExtra("title", item.title)
                        }
                        requireContext().startActivity(intent)

                        analyticsManager.trackSearchArticle(
                            title = item.title,
                            template = Template.SEARCH_LANDING,
                            contentType = ContentType.SEARCH_PAGE,
                            subpage = "search"
                        )
                    }
                }

                // Focus is cleared for any item. Only an Article records an action event with its
                // mapped metadata and is then opened through DeepLinkRouter.
                override fun onItemDismissed(item: FeedItem) {
                    binding.searchBoxLayout.searchView.clearFocus()
                    if (item is Article) {
                        analyticsManager.trackArticleAction(
                            articleId = item.id,
                            template = Template.SEARCH_LANDING,
                            contentType = ContentType.SEARCH_PAGE,
                            subpage = "search",
                            articleMetaData = ArticleAnalyticsMapper.map(item),
                            pageTitle = item.pageName
                        )
                        DeepLinkRouter.openArticle(
                            requireActivity(),
                            customTabServiceController,
                            item
                        )
                    }
                }
            }
        )
    }

    /**
     * Replaces the adapter's contents with an empty PagingData and only then calls onCleared in
     * the same coroutine, so callers can chain a new search after the old rows are gone.
     */
    private fun clearSearchResults(onCleared: () -> Unit) {
        // Use viewLifecycleOwner.lifecycleScope for UI operations
        viewLifecycleOwner.lifecycleScope.launch {
            // This overload takes a Lifecycle instead of suspending; it is given the fragment's
            // lifecycle, not the view's.
            resultAdapter.submitData(this@SearchNewsFragment.lifecycle, PagingData.empty())
            onCleared()
        }
    }

    /**
     * Only acts when the market's search theme is on. Idle colours are primaryDark text, grey10
     * background and grey8 box tint. While searching, night mode keeps those same colours and day
     * mode switches to primaryLight, white and white.
     */
    private fun updateColors(isSearching: Boolean) {
        if (MarketUtils.isSearchThemeEnabled()) {
            val context = binding.root.context
            val textColor = ResourcesCompat.getColor(
                resources,
                if (isSearching) {
                    if (context.isNightMode()) {
                        R.color.primaryDark
                    } else {
                        R.color.primaryLight
                    }
                } else {
                    R.color.primaryDark
                },
                null
            )

            val backgroundColor = ResourcesCompat.getColor(
                resources,
                if (isSearching) {
                    if (context.isNightMode()) {
                        R.color.grey10
                    } else {
                        R.color.white
                    }
                } else {
                    R.color.grey10
                },
                null
            )

            val hintColor = ResourcesCompat.getColor(
                resources,
                if (isSearching) {
                    if (context.isNightMode()) {
                        R.color.grey8
                    } else {
                        R.color.white
                    }
                } else {
                    R.color.grey8
                },
                null
            )
            // The icon colour is resolved against the AppTheme_Discover theme so that any
            // theme-dependent value in iconColorLink comes from that style.
            val themedContext = ContextThemeWrapper(this.context, R.style.AppTheme_Discover)
            val iconColor = ResourcesCompat.getColor(
                resources,
                R.color.iconColorLink,
                themedContext.theme
            )
            val iconColorTint = ColorStateList.valueOf(iconColor)
            // hintColor is applied as the search box's background tint, not to hint text.
            val searchBackgroundTint = ColorStateList.valueOf(hintColor)

            binding.root.setBackgroundColor(backgroundColor)
            binding.searchBoxLayout.root.backgroundTintList =
                searchBackgroundTint
            binding.searchBoxLayout.searchIcon.imageTintList = iconColorTint
            binding.searchBoxLayout.searchView.setTextColor(textColor)
            // Forces a redraw so the new tint shows at once.
            binding.searchBoxLayout.root.invalidate()
        }
    }

    /**
     * collectLatest cancels an unfinished submitData when the view model's flow emits new paging
     * data; the collector stops when the view lifecycle ends.
     */
    private fun getSearchData(query: String) {
        // Use viewLifecycleOwner.lifecycleScope for UI operations
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResults(query).collectLatest { pagingData ->
                resultAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Makes the empty-results view and the list mutually exclusive.
     */
    private fun setNoResultsVisible(isEmpty: Boolean) {
        if (isEmpty) {
            binding.resultsView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
        } else {
            binding.resultsView.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
        }
    }

    /**
     * An empty table leaves the view model's existing recentSearches value untouched, so an
     * earlier list stays visible.
     */
    private fun showRecentSearch() {
        lifecycleScope.launch(Dispatchers.IO) {
            val recentSearches = recentSearchDao.getAll()

            // LiveData setters must run on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                if (recentSearches.isNotEmpty()) {
                    viewModel.setRecentSearches(recentSearches)
                }
            }
        }
    }

    /**
     * Empty queries are ignored. The insert runs on IO without waiting, and the actual fetch is
     * started separately by the query observer through getSearchData.
     */
    private fun storeAndPerformSearch(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            binding.root.hideKeyboard()
            val recentSearch = RecentSearch(
                searchQuery,
                System.currentTimeMillis()
            )

            // Store the query
            lifecycleScope.launch(Dispatchers.IO) {
                recentSearchDao.insert(recentSearch)
            }

            binding.recentSearch.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
        }
    }

    /**
     * Gaining focus with an empty box also reloads recent searches. Losing focus only hides the
     * keyboard.
     */
    private fun onSearchFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            binding.searchBoxLayout.searchView.hideKeyboard()
        } else {
            binding.searchBoxLayout.searchIcon.visibility = View.VISIBLE
            binding.searchBoxLayout.searchView.showKeyboard()

            if (binding.searchBoxLayout.searchView.text.toString().isEmpty()) {
                showRecentSearch()
            }
        }
    }

    private fun onSearchEditorAction(
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Handles both the IME search button and a hardware Enter key-down. Returning true
        // consumes the event. An empty box submits "", which sends the query observer to its idle
        // branch.
        return if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            viewModel.submitQuery(binding.searchBoxLayout.searchView.text.toString())
            true
        } else {
            false
        }
    }

    /**
     * Clearing the text fires afterTextChanged with empty text, which reloads recent searches.
     * Submitting "" then resets the colours through the query observer.
     */
    private fun onClearSearchClicked(v: View) {
        binding.searchBoxLayout.searchView.clearFocus()
        binding.searchBoxLayout.searchView.text?.clear()

        clearSearchResults {}
        // Submit empty query to all observers
        viewModel.submitQuery("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val articlePadding = resources.getDimensionPixelSize(R.dimen.article_card_margin)
        // The footer's retry calls back into resultAdapter.retry to reload a failed page.
        binding.contentView.adapter = resultAdapter.withLoadStateFooter(
            footer = LoadStateFooterAdapter(resultAdapter::retry)
        )
        binding.contentView.addItemDecoration(
            NewsSpacingDecoration(
                requireContext(),
                spacing = articlePadding
            )
        )

        // "Empty" means the refresh finished, no more pages can be appended and no rows arrived.
        // For example, a query with zero hits gives NotLoading, endOfPaginationReached = true and
        // itemCount 0, so resultsView is shown and contentView hidden.
        resultAdapter.addLoadStateListener { state ->
            val isEmpty = state.source.refresh is LoadState.NotLoading
                    && state.append.endOfPaginationReached
                    && resultAdapter.itemCount < 1
            setNoResultsVisible(isEmpty)
        }

        updateColors(isSearching = false)

        // Initialize the recent search RecyclerView
        val recentSearchAdapter = RecentSearchAdapter(viewModel)
        binding.recentSearchList.adapter = recentSearchAdapter

        // The list is shown only while no query is set; a null query counts as empty here.
        viewModel.recentSearches.observe(viewLifecycleOwner) { items ->
            if (items.isNotEmpty() && viewModel.query.value.isNullOrEmpty()) {
                binding.recentSearch.visibility = View.VISIBLE
                // Raised above sibling views so it draws over the results area it shares.
                binding.recentSearch.bringToFront()
                recentSearchAdapter.update(items)
            } else {
                binding.recentSearch.visibility = View.GONE
            }
        }


        // Use viewLifecycleOwner.lifecycleScope for UI operations
        viewLifecycleOwner.lifecycleScope.launch {
            // On an Error refresh only the spinner is hidden; contentView keeps whatever
            // visibility it had.
            resultAdapter.loadStateFlow.collectLatest { loadState ->
                when {
                    loadState.source.refresh is LoadState.NotLoading -> {
                        // Data loading completed
                        binding.contentView.visibility = View.VISIBLE
                        binding.loadingView.hide()
                    }

                    // LoadState.Loading is a singleton object, so equality works here like the
                    // is-checks.
                    loadState.source.refresh == LoadState.Loading -> {
                        // Initial load is in progress
                        binding.contentView.visibility = View.GONE
                        binding.loadingView.show()
                    }

                    loadState.source.refresh is LoadState.Error -> {
                        binding.loadingView.hide()
                    }
                }
            }
        }

        binding.searchBoxLayout.searchView.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(v, hasFocus)
        }

        binding.searchBoxLayout.searchView.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(actionId, event)
        }

        binding.searchBoxLayout.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Both branches hide the results. Typing also hides the recent list, and results
            // reappear only after a query is submitted and loads.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    showRecentSearch()
                    binding.contentView.visibility = View.GONE
                } else {
                    binding.recentSearch.visibility = View.GONE
                    binding.contentView.visibility = View.GONE
                }
            }
        })

        binding.searchBoxLayout.searchIcon.setOnClickListener { v ->
            onClearSearchClicked(v)
        }

        // The view model's focusRequest decides the initial focus; gaining focus runs
        // onSearchFocusChange, which shows the keyboard.
        if (viewModel.focusRequest.value == true) {
            binding.searchBoxLayout.searchView.requestFocus()
        } else {
            binding.searchBoxLayout.searchView.clearFocus()
        }

        // Add observer for query changes
        viewModel.query.observe(viewLifecycleOwner) { searchQuery ->
            if (searchQuery.isNotEmpty()) {
                updateColors(isSearching = true)
                // setText fires afterTextChanged with non-empty text, which hides both the recent
                // list and the results until loading state shows them again. setSelection then
                // puts the cursor at the end.
                binding.searchBoxLayout.searchView.setText(searchQuery)
                binding.searchBoxLayout.searchView.setSelection(searchQuery.length)

                binding.root.hideKeyboard()

                analyticsManager.trackSearchQuery(searchQuery)
                storeAndPerformSearch(searchQuery)

                // Order matters: old rows are cleared first, then the view model's results are
                // reset, and only then is the new flow collected, so stale pages never mix with
                // the new query.
                clearSearchResults {
                    viewModel.clearResults()
                    getSearchData(searchQuery)
                }
            } else {
                updateColors(isSearching = false)
                // Shown even if there are no saved searches; the recentSearches observer may hide
                // it again on its next emission.
                binding.recentSearch.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no state is passed through fragment arguments; all search state
         * lives in the shared view model.
         */
        fun newInstance(): SearchNewsFragment {
            return SearchNewsFragment()
        }
    }
}
