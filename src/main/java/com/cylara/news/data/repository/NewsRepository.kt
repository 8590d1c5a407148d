package com.cylara.news.data.repository

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.Post
import com.cylara.news.network.model.SectionData
import com.cylara.news.network.model.SectionLoadState
import com.cylara.news.network.model.config.NavItem

class NewsRepository(
    private val apiClient: ApiClient,
    private val cache: ApiCache<String, ArticleResponse>,
) {

    /** The page behind a tab of the news screen; it is kept in the shared cache under its page name, where the reader reads it. */
    suspend fun getHomePage(navItem: NavItem): Resource<ArticleResponse> = apiClient.get<ArticleResponse>(navItem.url.orEmpty()).also {
        if (it is Resource.Success) it.data.content?.body?.let { body -> cache.put(key = body.pageName(), value = it.data) }
    }

    suspend fun getBreaking(url: String): Resource<ArticleResponse> = apiClient.get(url)

    /** The videos of the video tab with the given nav item id. */
    suspend fun fetchTopVideos(id: String): Resource<ArticleResponse> = apiClient.get(VIDEOS_PATH + Uri.encode(id))

    /** An article or gallery by the last segment of its path. */
    suspend fun fetchArticle(baseUrl: String, articleUrl: String): Resource<ArticleResponse> =
        apiClient.get(baseUrl.trimEnd('/') + "/" + Uri.encode(articleUrl))

    /** An article by id, with the part named by type (its "lead" video and the related items). */
    suspend fun loadArticle(baseUrl: String, id: String, type: String): Resource<ArticleResponse> =
        apiClient.get(baseUrl.trimEnd('/') + "/" + Uri.encode(id) + "?type=" + Uri.encode(type))

    /** A widget feed; it is kept in the shared cache under its path, where the widgets read it. */
    suspend fun fetchArticles(path: String): Resource<ArticleResponse> {
        val resource = apiClient.get<ArticleResponse>(path)
        if (resource is Resource.Success) cache.put(key = path, value = resource.data)
        return resource
    }

    /** One page of search results for the query. */
    suspend fun search(query: String, page: Int = 1): Resource<ArticleResponse> =
        apiClient.get(SEARCH_PATH + Uri.encode(query) + "&page=" + page)

    /**
     * The pages of a section feed. Each page posts its header (with whether more pages follow)
     * and, on the first page, the section's subsections.
     */
    fun fetchSectionNews(
        endpoint: String,
        header: MutableLiveData<Pair<ArticleBody, SectionLoadState>>,
        sections: MutableLiveData<ArrayList<SectionData>>,
    ): Pager<Int, Post> = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
        object : PagingSource<Int, Post>() {
            override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
                val page = params.key ?: 1
                val separator = if (endpoint.contains("?")) "&" else "?"
                return when (val result = apiClient.get<ArticleResponse>("$endpoint${separator}page=$page&size=$PAGE_SIZE")) {
                    is Resource.Success -> {
                        val content = result.data.content
                        val hasMore = content != null && content.page < content.totalPages
                        header.postValue(Pair(content?.body ?: ArticleBody(), if (hasMore) SectionLoadState.LOADING else SectionLoadState.END_OF_SECTION))
                        if (page == 1) content?.sections?.let { sections.postValue(it) }
                        LoadResult.Page(content?.items.orEmpty(), if (page > 1) page - 1 else null, if (hasMore) page + 1 else null)
                    }
                    is Resource.Error -> LoadResult.Error(result.exception)
                    else -> LoadResult.Invalid()
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        const val VIDEOS_PATH = "/apps/mobile/v8/videos/"
        const val SEARCH_PATH = "/apps/mobile/v8/search?query="
    }
}
