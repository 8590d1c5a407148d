package com.cylara.news.data.repository

import com.cylara.news.network.api.ApiClient

/** The content API as a whole; nothing calls it beyond its client yet. */
class ApiRepository(val apiClient: ApiClient)
