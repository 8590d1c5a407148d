/*
 * Loads one article for the detail screen and exposes the result as observable state, along with
 * lookups of stored preferences and config flags. downloadContent runs in the view model's
 * coroutine scope. It posts Loading to mutableResult and then posts whatever resource the
 * repository returns, so observers of result see that sequence. The other helpers read the
 * injected storage and config on each call and keep no state of their own.
 */
package com.cylara.news.news.detail.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import kotlinx.coroutines.launch

class ArticleDetailViewModel(
    val urlHelper: UrlHelper,
    val preferenceStorage: PreferenceStorage,
    private val repository: NewsRepository,
    private val configUtils: ConfigUtils,
    val articleMapper: ArticleMapper
) : ViewModel() {
    private val mutableResult = MutableLiveData<Resource<ArticleResponse>>()

    val result: LiveData<Resource<ArticleResponse>> = mutableResult

    var watchAndReadDismissed = false

    fun downloadContent(networkObjectId: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If the load finishes before Loading is
            // dispatched, observers may see only the final resource.
            mutableResult.postValue(Resource.Loading)
            val resource = repository.loadArticle(
                configUtils.getImageBaseUrl(),
                networkObjectId,
                "lead"
            )
            mutableResult.postValue(resource)
        }
    }

    fun getArticleSlug(article: Article): String {
        // Example: the path "/news/local/my-story" gives "my-story". A path with no slash is
        // returned whole, and one ending in a slash gives an empty string.
        return article.path.substringAfterLast("/")
    }

    fun getTextZoom(): Int = preferenceStorage.preferenceValue

    fun isConfigEnabled(): Boolean = configUtils.isSecondaryFlagEnabled()

    /**
     * Playback needs both the config flag and the user's autoplay preference.
     */
    fun isVideoPlaybackAllowed(): Boolean = configUtils.isFlagEnabled() && preferenceStorage.isAutoplayEnabled()
}
