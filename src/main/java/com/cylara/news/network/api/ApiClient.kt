package com.cylara.news.network.api

import android.content.Context
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ContentItem
import com.cylara.news.network.model.Post
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's HTTP client for the content, config and weather APIs. A path without a scheme is
 * taken relative to baseUrl; the config hands out full URLs, which are used as they are.
 */
class ApiClient(
    context: Context,
    val baseUrl: String,
    val authUrl: String,
    val mediaUrl: String,
) {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "api"), 10L * 1024 * 1024))
        .build()

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Post::class.java, Post.deserializer)
        .registerTypeAdapter(ContentItem::class.java, ContentItem.deserializer)
        .create()

    fun resolve(path: String): String =
        if (path.contains("://")) path else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    /** GETs the URL and reads its JSON as the given type; failures come back as Resource.Error. */
    suspend fun <T> get(path: String, type: Type): Resource<T> = withContext(Dispatchers.IO) {
        try {
            httpClient.newCall(Request.Builder().url(resolve(path)).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Resource.Error(IOException("HTTP ${response.code} for ${response.request.url}"))
                } else {
                    val value: T? = gson.fromJson(response.body!!.charStream(), type)
                    if (value == null) Resource.Error(IOException("Empty answer from ${response.request.url}"))
                    else Resource.Success(value)
                }
            }
        } catch (e: IOException) {
            Resource.Error(e)
        } catch (e: JsonParseException) {
            Resource.Error(e)
        } catch (e: IllegalArgumentException) {
            // a URL that OkHttp cannot parse
            Resource.Error(e)
        }
    }

    suspend inline fun <reified T> get(path: String): Resource<T> = get(path, T::class.java)
}
