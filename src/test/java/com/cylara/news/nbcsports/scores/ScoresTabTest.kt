package com.cylara.news.nbcsports.scores

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.TestApp
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.ScoresRepository
import com.cylara.news.nbcsports.scores.ui.ScoreCardFragment
import com.cylara.news.nbcsports.scores.ui.ScoreCardInjector
import com.cylara.news.nbcsports.scores.ui.ScoreDetailsFragmentInjector
import com.cylara.news.nbcsports.scores.ui.ScoreListFragmentInjector
import com.cylara.news.nbcsports.scores.ui.ScoresFragment
import com.cylara.news.nbcsports.scores.ui.ScoresInjector
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.network.model.config.TabBarItem
import com.cylara.news.news.HomePage
import com.cylara.news.stubs.ContentServer
import com.cylara.news.testComponent
import com.cylara.news.weather.inert
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A host for the scores tab whose component is the test's (HomeActivity is not needed for the tab). */
class ScoresTestActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = TestApp.component

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/** The scores tab as the home screen opens it, against the stand-in content server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ScoresTabTest {
    private val server = ContentServer.start(0, File("stubs/data"))

    @After
    fun stop() = server.stop()

    @Test
    fun theScoresTabListsTheGames() {
        MarketUtils.initialize(TestMarket())
        val app = RuntimeEnvironment.getApplication()
        val client = ApiClient(app, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val config = ConfigUtils(object : ConfigStore {
            override fun getConfigFlow() = flowOf<ConfigResponse?>(null)
            override suspend fun setConfig(config: ConfigResponse?) {}
        })
        val prefs = SharedPreferenceStorage(app)
        TestApp.component = testComponent(
            listOf(ScoreListFragmentInjector::class.java, ScoreDetailsFragmentInjector::class.java),
            mapOf(ScoreViewModel::class.java to { ScoreViewModel(ScoresRepository(client), SavedStateHandle(), config) }),
        ) {
            if (it is ScoresFragment) {
                ScoresInjector.injectPreferenceStorage(it, prefs)
                ScoresInjector.injectAnalytics(it, inert())
                ScoresInjector.injectConfigUtils(it, config)
            }
            if (it is ScoreCardFragment) ScoreCardInjector.injectAnalytics(it, inert())
        }
        val activity = Robolectric.buildActivity(ScoresTestActivity::class.java).setup().get()
        val tab = TabBarItem(title = "Scores", deeplink = "cylaranews://tab/scores")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScoresFragment().apply { arguments = bundleOf("args" to tab) }).commitNow()
        val deadline = System.currentTimeMillis() + 10000
        var games: RecyclerView? = null
        while (games?.childCount != 3) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            games = activity.findViewById(R.id.gameList)
        }
        assertEquals("Montreal 2 @ Boston 3", (games.getChildAt(0) as TextView).text.toString())
        assertEquals(HomePage.SCORES.value, prefs.homePage)
    }
}
