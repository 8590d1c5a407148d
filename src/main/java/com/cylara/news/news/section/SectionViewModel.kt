/*
 * Supplies a section screen with a paged feed and a list of section tabs. getSectionNews gets a
 * paging source from the repository, handing it headerLiveData and sectionsLiveData, and maps each
 * loaded item into feed items with articleMapper. While hasConfig is false, the SectionHeader
 * items from that mapping are appended to sectionTabs as pages load. buildSectionHeaders rebuilds
 * the tabs from a SectionData list instead. configUtils must be assigned before findSectionConfig,
 * which sets the hasConfig flag that the feed mapping reads.
 */
package com.cylara.news.news.section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.cylara.news.config.ConfigUtils
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.SectionLoadState
import com.cylara.news.network.model.PromoItem
import com.cylara.news.network.model.SectionData
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.SectionHeader
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.Pair

class SectionViewModel(
    private val repository: com.cylara.news.data.repository.NewsRepository,
    private val articleMapper: ArticleMapper
) : ViewModel() {
    /**
     * Starts with an empty list so the non-null assertion in appendItems holds.
     */
    val sectionTabs: MutableLiveData<ArrayList<SectionHeader>> = MutableLiveData(ArrayList())
    val headerLiveData: MutableLiveData<Pair<ArticleBody, SectionLoadState>> = MutableLiveData<Pair<ArticleBody, SectionLoadState>>()
    val sectionsLiveData: MutableLiveData<ArrayList<SectionData>> = MutableLiveData()
    var pageViewTracked: Boolean = false
    private var sectionInfo: PromoItem? = null
    var hasConfig = false
        private set
    lateinit var configUtils: ConfigUtils

    /**
     * Mutates the current list in place and posts that same instance, so observers receive the
     * same ArrayList reference each time.
     */
    private fun <T : Any?> MutableLiveData<ArrayList<T>>.appendItems(items: List<T>) {
        value!!.apply {
            addAll(items)
            postValue(this)
        }
    }

    fun getSectionNews(endpoint: String): Flow<PagingData<FeedItem>> {
        // Clears the list in place without posting, so observers are not notified until the next
        // append.
        sectionTabs.value?.clear()
        val newsFlow = repository.fetchSectionNews(endpoint, headerLiveData, sectionsLiveData)
            .flow

        return newsFlow.map { pagingData ->
            pagingData.flatMap {
                if (it is PromoItem) sectionInfo = it
                // Passes the load state from headerLiveData's current pair, or null if nothing has
                // been set yet.
                val list = articleMapper.mapToFeedItems(it, "", headerLiveData.value?.second, endpoint)

                // Add section headers when no config is present for this section
                if (!hasConfig) {
                    // Keeps only headers whose getHasValidUri returns true.
                    sectionTabs.appendItems(list.filterIsInstance<SectionHeader>().filter { header -> header.getHasValidUri() })
                }

                list
            }
        }.cachedIn(viewModelScope)
    }

    fun findSectionConfig(path: String?): TeamConfig? {
        val config = configUtils.findSectionByPath(path)
        // Each lookup overwrites hasConfig, and mapping of pages loaded after this call reads the
        // new value.
        hasConfig = config != null
        return config
    }

    fun buildSectionHeaders(sections: ArrayList<SectionData>?) {
        sectionTabs.value?.clear()
        val headers = mutableListOf<SectionHeader>()

        sections?.forEach {
            // A null title or uri becomes an empty string, while url is passed as it is.
            headers.add(SectionHeader(R.layout.section_header, it.title ?: "", it.uri ?: "", it.url))
        }

        sectionTabs.appendItems(headers)
    }
}
