/*
 * Loads one article through the repository and publishes Loading, then the repository's result, on
 * articleLiveData. Between those two posts it passes the extracted response to the open hook
 * onContentLoaded, so a subclass reacts before observers see the result. Share links are built on
 * the IO dispatcher and cached per article id, and resolveShareUrl falls back to the article's
 * webUrl until a link is cached.
 */
package com.cylara.news.news.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.network.Resource
import com.cylara.news.network.extractData
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

open class ArticleDetailViewModel(
    private val repository: NewsRepository,
    private val configUtils: ConfigUtils,
    private val branchDelegate: DeepLinkHandler,
    val articleMapper: ArticleMapper,
) : ViewModel() {

    val articleLiveData = MutableLiveData<Resource<ArticleResponse>>()

    private var shareUrls: MutableMap<String, String> = ConcurrentHashMap()

    fun downloadContent(contentId: String) {
        viewModelScope.launch {
            articleLiveData.postValue(Resource.Loading)
            val imageBaseUrl = configUtils.getImageBaseUrl()
            // Only the last path segment is sent, e.g. "news/local/some-story" gives "some-story";
            // a contentId without "/" is sent whole.
            val articleSlug = contentId.substringAfterLast("/")

            val newResponse =
                repository.fetchArticle(
                    baseUrl = imageBaseUrl,
                    articleUrl = articleSlug,
                )

            val articleResponse: ArticleResponse? = extractData(newResponse)
            // The response may be null here; subclasses get it before articleLiveData is updated
            // below.
            onContentLoaded(articleResponse)

            articleLiveData.postValue(newResponse)
        }
    }

    open fun onContentLoaded(response: ArticleResponse?) {
        // default impl do nothing
    }

    fun generateShareUrl(article: Article) {
        viewModelScope.launch(Dispatchers.IO) {
            val articleId = article.id
            // A link is only created when none is cached for this id, so later calls for the same
            // article reuse the first link.
            if (shareUrls[articleId] == null) {
                shareUrls[articleId] = branchDelegate.createShareLink(article)
            }
        }
    }

    fun resolveShareUrl(article: Article): String {
        // Until the background job in generateShareUrl has stored a link, this returns webUrl,
        // even right after generateShareUrl was called.
        return shareUrls[article.id] ?: article.webUrl
    }
}
