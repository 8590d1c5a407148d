/*
 * Extends the shared article detail view model for the video page. It holds the screen's
 * recommended videos and rewrites the lead's body when content loads. It also answers two config
 * questions from the injected ConfigUtils and PreferenceStorage.
 */
package com.cylara.news.news.detail.video

import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.news.detail.ArticleDetailViewModel
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.mapper.ArticleMapper

class VideoDetailFragmentViewModel(
    repository: NewsRepository,
    private val configUtils: ConfigUtils,
    private val preferenceStorage: PreferenceStorage,
    branchDelegate: DeepLinkHandler,
    articleMapper: ArticleMapper
) : ArticleDetailViewModel(repository, configUtils, branchDelegate, articleMapper) {

    var recommendedVideos = ArrayList<FeedItem>()

    override fun onContentLoaded(
        response: ArticleResponse?
    ) {
        // The lead body becomes the network object id, or an empty string when there is none. If
        // the response, lead or body is null, nothing is written.
        response?.lead?.body?.body = response?.networkObjectId ?: ""
    }

    fun isVideoConfigEnabled(): Boolean = configUtils.isSecondaryFlagEnabled()

    /**
     * Playback requires both the config flag and the user's autoplay setting.
     */
    fun isVideoPlaybackAllowed(): Boolean = configUtils.isFlagEnabled() && preferenceStorage.isAutoplayEnabled()

}
