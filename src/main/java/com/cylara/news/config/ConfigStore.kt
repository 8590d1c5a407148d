package com.cylara.news.config

import com.cylara.news.network.model.config.ConfigResponse
import kotlinx.coroutines.flow.Flow

/** Keeps the last downloaded config; getConfigFlow emits it, null while none is stored. */
interface ConfigStore {
    fun getConfigFlow(): Flow<ConfigResponse?>

    suspend fun setConfig(config: ConfigResponse?)
}
