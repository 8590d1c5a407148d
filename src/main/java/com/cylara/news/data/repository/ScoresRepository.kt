package com.cylara.news.data.repository

import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.ArticleResponse

/** Scores: live events whose posts carry the games (Post.events). */
class ScoresRepository(private val apiClient: ApiClient) {

    suspend fun getScores(url: String = SCORES_PATH): Resource<ArticleResponse> = apiClient.get(url)

    companion object {
        const val SCORES_PATH = "/apps/mobile/v8/scores"
    }
}
