package com.cylara.news.nbcsports.scores

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.ScoresRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Matchup
import com.cylara.news.network.model.config.NavItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The games of one scores page. The page is the nav item in the fragment's arguments (the saved
 * state); without one, the default scores page.
 */
class ScoreViewModel(
    private val repository: ScoresRepository,
    private val savedStateHandle: SavedStateHandle,
    private val configUtils: ConfigUtils,
) : ViewModel() {

    val games = MutableLiveData<Resource<List<Matchup>>>()

    var pageInfo: ArticleBody? = null

    /** Live scores are fetched again after this delay (the config's poll interval). */
    val refreshInterval: Long get() = configUtils.pollInterval

    val navItem: NavItem? get() = savedStateHandle[ARGS_NAV_ITEM]

    fun loadScores() {
        viewModelScope.launch(Dispatchers.IO) {
            if (games.value == null) games.postValue(Resource.Loading)
            when (val result = repository.getScores(navItem?.url ?: ScoresRepository.SCORES_PATH)) {
                is Resource.Success -> {
                    val content = result.data.content
                    pageInfo = content?.body
                    games.postValue(Resource.Success(content?.items.orEmpty().flatMap { it.events.orEmpty() }))
                }
                is Resource.Error -> games.postValue(result)
                else -> {}
            }
        }
    }

    companion object {
        const val ARGS_NAV_ITEM = "args_nav_item"
    }
}
