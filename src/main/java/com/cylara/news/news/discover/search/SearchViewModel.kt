package com.cylara.news.news.discover.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.data.room.model.RecentSearch
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.Tile
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.MenuItem
import com.cylara.news.news.ui.model.SearchResultsHeader
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import kotlinx.coroutines.flow.Flow

/**
 * The search drawer's state, shared by the screens of the activity: drawer and sheet visibility,
 * the keyboard, the submitted query, recent searches and the paged results of a query.
 */
class SearchViewModel(
    private val repository: NewsRepository,
    private val configUtils: ConfigUtils,
    private val articleMapper: ArticleMapper,
) : ViewModel() {

    private val drawerOpen = MutableLiveData(false)
    private var collapsed = false
    private val keyboardVisible = MutableLiveData(false)
    private val searchQuery = MutableLiveData("")
    private val recent = MutableLiveData<List<RecentSearch>>(emptyList())
    private val focus = MutableLiveData(false)
    private val visible = MutableLiveData(false)
    private var results: Pair<String, Flow<PagingData<FeedItem>>>? = null

    /** The submitted query; "" when nothing is searched. */
    val query: LiveData<String> get() = searchQuery
    val recentSearches: LiveData<List<RecentSearch>> get() = recent
    /** Whether the search box takes the focus when the search screen opens. */
    val focusRequest: LiveData<Boolean> get() = focus
    val searchVisibility: LiveData<Boolean> get() = visible

    fun drawerOpenState(): LiveData<Boolean> = drawerOpen
    fun setDrawerOpen(open: Boolean) { drawerOpen.value = open }
    fun isCollapsed(): Boolean = collapsed
    fun setCollapsed(collapsed: Boolean) { this.collapsed = collapsed }

    fun isKeyboardVisible(): LiveData<Boolean> = keyboardVisible
    fun setKeyboardVisible(visible: Boolean) { keyboardVisible.value = visible }

    /** Opening the search sheet asks for the focus of its search box. */
    fun setSearchVisible(visible: Boolean) {
        this.visible.value = visible
        focus.value = visible
    }

    fun getSearchQuery(): LiveData<String> = searchQuery
    fun submitQuery(query: String) { searchQuery.value = query }
    fun setSearchQuery(query: String) = submitQuery(query)
    fun updateQuery(query: String) = submitQuery(query)

    fun setRecentSearches(searches: List<RecentSearch>) { recent.value = searches }

    fun getTrendingTiles(): List<Tile> = configUtils.getTiles()
    fun getLatestPackages(): List<MenuItem>? = configUtils.getFeaturedTiles().map { MenuItem(it.title, it.url) }
    fun getPopularPackages(): List<MenuItem>? = configUtils.getBannerTiles().map { MenuItem(it.title, it.url) }

    /** The result pages of [query], kept while the query stays the same; the first page starts with the result count when there are results. */
    fun searchResults(query: String): Flow<PagingData<FeedItem>> = results?.takeIf { it.first == query }?.second
        ?: Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { SearchPagingSource(query) }
            .flow.cachedIn(viewModelScope).also { results = query to it }

    /** Forgets the kept results, so the next search loads again. */
    fun clearResults() { results = null }

    private inner class SearchPagingSource(private val query: String) : PagingSource<Int, FeedItem>() {
        override fun getRefreshKey(state: PagingState<Int, FeedItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedItem> {
            val page = params.key ?: 1
            return when (val result = repository.search(query, page)) {
                is Resource.Success -> {
                    val content = result.data.content
                    val items = articleMapper.mapArticles(content?.items)
                    val rows = if (page == 1 && items.isNotEmpty()) listOf(SearchResultsHeader(content?.total ?: 0)) + items else items
                    LoadResult.Page(rows, null, if (content != null && content.page < content.totalPages) page + 1 else null)
                }
                is Resource.Error -> LoadResult.Error(result.exception)
                else -> LoadResult.Invalid()
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
