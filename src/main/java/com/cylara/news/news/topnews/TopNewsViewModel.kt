/*
 * Loads the home page feed once and polls breaking items, publishing each result as a Resource in
 * LiveData. loadHomePage fetches and maps the feed, and after a successful non-forced load it
 * starts polling at once with scheduleRefresh(0). Each poll is posted to a main-thread Handler,
 * runs its network work on Dispatchers.IO, posts Loading and then Success or Error, and
 * reschedules itself. Polling continues until cancelRefresh removes the pending runnable.
 */
package com.cylara.news.news.topnews

import android.os.Handler
import android.os.Looper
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
import timber.log.Timber

class TopNewsViewModel(private val repository: NewsRepository,
                       private val configUtils: ConfigUtils,
                       private val articleMapper: ArticleMapper
) : ViewModel() {

    var pageViewTracked = false
    var pausedAt: Long = 0
    var warTopDialogShown = false

    var homePageInfo: ArticleBody? = null
    private val handler = Handler(Looper.getMainLooper())

    val homePageResult = MutableLiveData<Resource<List<FeedItem>>>()
    val breakingResult = MutableLiveData<Resource<List<FeedItem>>>()

    // Loads the breaking items and schedules the next poll
    private val refreshRunnable = Runnable {
        // This runs off the main thread, so every update goes through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            breakingResult.postValue(Resource.Loading)
            // Without config, the poll posts an Error and retries after the default TTL instead of
            // stopping.
            if(!configUtils.hasConfig) {
                breakingResult.postValue(Resource.Error(exception = IllegalStateException("Breaking Items: Config is not initialized")))
                scheduleRefresh(ConfigUtils.getDefaultTtl())
                return@launch
            }

            val apiUrl = configUtils.getApiBaseUrl()
            // The poll interval comes from config.
            val refreshDelay = configUtils.getDefaultTimeout()
            // Stays 0 when the fetch fails, so the logged next update is just the delay, for
            // example 60000.
            var lastUpdate = 0L
            when (val response = repository.getBreaking(apiUrl)) {
                is Resource.Success -> {
                    lastUpdate = System.currentTimeMillis()
                    Timber.d("Breaking last update : $lastUpdate")
                    val breaking = articleMapper.mapBreakingItems(response.data.content)
                    breakingResult.postValue(Resource.Success(breaking))
                }
                else -> {
                    // The cast expects getBreaking to return only Success or Error; any other
                    // Resource would throw here.
                    breakingResult.postValue(response as Resource.Error)
                }
            }

            Timber.d("Breaking next update : ${lastUpdate + refreshDelay}")
            // Reschedules after both success and failure, so one failure does not end polling.
            scheduleRefresh(refreshDelay)
        }
    }

    /**
     * Cancels first so only one poll is ever pending; repeated calls move the next poll instead of
     * adding another.
     */
    fun scheduleRefresh(refreshDelay: Long) {
        cancelRefresh()
        postRefresh(refreshDelay)
    }

    fun postRefresh(refreshDelay: Long) {
        handler.postDelayed(refreshRunnable, refreshDelay)
    }

    fun cancelRefresh() {
        handler.removeCallbacks(refreshRunnable)
    }

    fun getConfigInterval() = configUtils.pollInterval

    /**
     * Any value already present, including an earlier Error, makes a non-forced call return
     * without fetching.
     */
    fun loadHomePage(topNavItem: NavItem, forceRefresh: Boolean) {
        if(forceRefresh) {
            // Uses value rather than postValue, so the clear takes effect before the check below;
            // this needs the main thread.
            homePageResult.value = null
        }

        if(homePageResult.value != null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            homePageResult.postValue(Resource.Loading)
            when (val result = repository.getHomePage(topNavItem)) {
                is Resource.Success -> {
                    val mainNewsFeed = result.data.content
                    homePageInfo = mainNewsFeed?.body

                    // A null subtitle is passed as an empty string.
                    val items = articleMapper.mapArticles(mainNewsFeed, topNavItem.sectionId, topNavItem.subtitle ?: "")
                    homePageResult.postValue(Resource.Success(items))

                    // A forced reload does not restart polling.
                    if(!forceRefresh) {
                        scheduleRefresh(0)
                    }
                }
                else ->
                    homePageResult.postValue(result as Resource.Error)
            }
        }
    }
}
