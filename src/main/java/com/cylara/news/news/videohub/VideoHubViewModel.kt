/*
 * Loads a section's top videos from the repository on a background coroutine, maps them to feed
 * items and publishes Loading, then the result, through videosLiveData. The pagination from the
 * last successful load is kept for later use. The other helpers inspect published results to
 * decide on a broadcast banner, which shows only when some article is a broadcast and the first
 * article is not live.
 */
package com.cylara.news.news.videohub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.getData
import com.cylara.news.network.isSuccess
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoHubViewModel(
    private val repository: NewsRepository,
    private val configUtils: ConfigUtils,
    private val articleMapper: ArticleMapper
) : ViewModel() {

    var timestamp: Long = 0
    val refreshInterval: Long get() = configUtils.getRetryDelay()

    var isLoaded = false
    var pagination : ArticleBody? = null
    val videosLiveData: MutableLiveData<Resource<List<FeedItem>>> = MutableLiveData()

    fun getTopVideos(section: NavItem?) {
        // postValue is used throughout because this block runs on the IO dispatcher, not the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            videosLiveData.postValue(Resource.Loading)
            // A null section is requested with an empty id.
            val response = repository.fetchTopVideos(section?.id ?: "")
            if (response is Resource.Success) {
                val content = response.data.content
                // Overwritten on each successful load; an error leaves the previous value in
                // place.
                pagination = response.data.content?.pagination
                videosLiveData.postValue(
                    Resource.Success(
                        articleMapper.mapArticles(
                            data = content,
                            title = section?.title,
                            id = section?.id ?: ""
                        )
                    )
                )
            } else {
                videosLiveData.postValue(response as Resource.Error)
            }
        }
    }

    /**
     * True only for a success whose list holds an Article with kind equal to the BROADCAST
     * constant's name.
     */
    fun hasBroadcast(response: Resource<List<FeedItem>>?): Boolean =
        response != null && response.isSuccess() &&
            response.getData()!!.any { it is Article && it.kind == Kind.BROADCAST.name }

    /**
     * Reads the value currently held by the LiveData, not a passed response, and skips any
     * non-Article items before the first Article.
     */
    fun isFirstVideoLive(): Boolean {
        val value = videosLiveData.value
        if (value != null && value.isSuccess()) {
            val firstVideoItem = value.getData()!!.firstOrNull { it is Article } as? Article
            return firstVideoItem?.isLive() == true
        }
        return false
    }

    /**
     * Example: a list holding a live broadcast article in first place gives true from hasBroadcast
     * but false overall.
     */
    fun shouldShowBanner(response: Resource<List<FeedItem>>?): Boolean =
        hasBroadcast(response) && !isFirstVideoLive()

}
