/*
 * Builds ScoreViewModel with a ScoresRepository on the local content server, a SavedStateHandle
 * holding the nav item and a ConfigUtils that never has a config. It then polls until loadScores
 * settles on a final Resource.
 */
package com.cylara.news.nbcsports.scores

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.cylara.news.ContentServerRule
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.ScoresRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.Matchup
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.waitFor
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A scores page that the stand-in content server (stubs/server) does not have. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoreViewModelTest {
    @get:Rule
    val content = ContentServerRule()
    /**
     * The store emits a single null config and ignores writes, so nothing the view model reads
     * comes from a downloaded config.
     */
    private val configUtils = ConfigUtils(object : ConfigStore {
        override fun getConfigFlow() = flowOf<ConfigResponse?>(null)
        override suspend fun setConfig(config: ConfigResponse?) {}
    })

    private fun load(baseUrl: String, navItem: NavItem?): Resource<List<Matchup>> {
        // The same base URL is passed for all three URL parameters of ApiClient.
        val client = ApiClient(RuntimeEnvironment.getApplication(), baseUrl, baseUrl, baseUrl)
        // When given, the nav item is stored under ARGS_NAV_ITEM; a null nav item leaves the
        // handle empty.
        val state = SavedStateHandle(navItem?.let { mapOf(ScoreViewModel.ARGS_NAV_ITEM to it) } ?: emptyMap())
        val viewModel = ScoreViewModel(ScoresRepository(client), state, configUtils)
        viewModel.loadScores()
        // Waits past the initial null and any Loading value, so the value returned is the state
        // that follows loading.
        waitFor { viewModel.games.value.let { it != null && it !is Resource.Loading } }
        return viewModel.games.value!!
    }

    @Test
    fun aPageThatCannotBeHadIsAnError() {
        assertTrue(load(content.server.baseUrl(), NavItem(url = "/apps/mobile/v8/no-such-page")) is Resource.Error)
    }
}
