/*
 * Loads a nav item's home-page content through NewsRepository on the IO dispatcher and maps it to
 * feed items with ArticleMapper. It publishes Loading and then Success or Error through
 * latestResult. lastUpdate and pageInfo are set only on success, and they back isRefreshDue and
 * the fragment's page tracking.
 */
package com.cylara.news.news.latest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The feed of a "latest" tab (latest news or latest videos): loaded once, again when forced or
 * when older than the config's poll interval.
 */
class LatestViewModel(
    private val repository: NewsRepository,
    private val configUtils: ConfigUtils,
    private val articleMapper: ArticleMapper,
) : ViewModel() {

    val latestResult = MutableLiveData<Resource<List<FeedItem>>>()

    var pageInfo: ArticleBody? = null

    /**
     * Zero until the first success, so isRefreshDue stays true before then.
     */
    private var lastUpdate = 0L

    val isRefreshDue: Boolean get() = System.currentTimeMillis() - lastUpdate > configUtils.pollInterval

    fun loadLatest(navItem: NavItem, forceRefresh: Boolean) {
        // Without force, any existing value, including Loading or Error, stops the load.
        if (!forceRefresh && latestResult.value != null) return
        // setValue must run on the main thread, so results from the IO coroutine use postValue
        // instead.
        latestResult.value = Resource.Loading
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getHomePage(navItem)) {
                is Resource.Success -> {
                    val content = result.data.content
                    pageInfo = content?.body
                    lastUpdate = System.currentTimeMillis()
                    latestResult.postValue(Resource.Success(articleMapper.mapArticles(content, navItem.sectionId, navItem.subtitle ?: "")))
                }
                is Resource.Error -> latestResult.postValue(result)
                else -> {}
            }
        }
    }
}
