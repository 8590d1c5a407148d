/*
 * Fetches the app config from one fixed path and returns the client's result, success or error,
 * unchanged.
 */
package com.cylara.news.data.repository

import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse

class ConfigRepository(private val apiClient: ApiClient) {

    suspend fun fetchConfig(): Resource<ConfigResponse> = apiClient.get(CONFIG_PATH)

    companion object {
        const val CONFIG_PATH = "/apps/mobile/v8/config"
    }
}
