package com.cylara.news.news

import android.annotation.SuppressLint
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.cylara.news.config.ConfigDataStore
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.api.ApiClient
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.stubs.ContentServer
import com.cylara.news.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The stand-in content server (stubs/server) and the app's news classes that read it, as the news tests use them. */
object NewsTestContent {
    val server: ContentServer by lazy { ContentServer.start(0, File("stubs/data")) }

    private val context get() = RuntimeEnvironment.getApplication()
    private val client get() = ApiClient(context, server.baseUrl(), server.baseUrl(), server.baseUrl())

    fun repository() = NewsRepository(client, NewsFeedCache.instance)

    fun mapper() = ArticleMapper(context)

    /** The config as the app downloads it: the fetch handler stores it, ConfigUtils reads it. */
    fun config(): ConfigUtils {
        MarketUtils.initialize(TestMarket())
        val store = ConfigDataStore(context, false, DefaultLocationHelper())
        val utils = ConfigUtils(store)
        ConfigFetchHandler(ConfigRepository(client), store, SharedPreferenceStorage(context)).addListener {}
        // the store may still hold an earlier test's config (its DataStore outlives a test's application): this server's is awaited
        waitFor { utils.hasConfig && utils.getApiBaseUrl().startsWith(server.baseUrl()) }
        return utils
    }

    /** The rows a list shows once the first page of [pages] has loaded. */
    fun <T : Any> firstPage(pages: Flow<PagingData<T>>): List<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(a: T, b: T) = a == b
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(a: T, b: T) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { pages.collectLatest { differ.submitData(it) } }
        waitFor { differ.itemCount > 0 }
        scope.cancel()
        return differ.snapshot().items
    }
}
