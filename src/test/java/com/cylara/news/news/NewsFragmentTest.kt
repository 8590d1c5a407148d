package com.cylara.news.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cylara.news.TestApp
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.network.model.config.NavConfig
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.alertinbox.AlertInboxFragment
import com.cylara.news.news.alertinbox.AlertInboxFragmentInjector
import com.cylara.news.news.alertinbox.AlertInboxInjector
import com.cylara.news.news.discover.search.SearchViewModel
import com.cylara.news.testComponent
import com.cylara.news.weather.inert
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host for the news tab whose component is the test's; its view models come through Hilt's activity factory. */
class NewsTestActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = TestApp.component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/** The news tab as the home screen opens it from a link to one of its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NewsFragmentTest {
    @Test
    fun theTabsAreTheNavItemsAndTheLinkedOneIsShown() {
        val config = NewsTestContent.config()
        val prefs = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        TestApp.component = testComponent(
            listOf(LatestFragmentInjector::class.java, AlertInboxFragmentInjector::class.java),
            mapOf(SearchViewModel::class.java to { SearchViewModel(NewsTestContent.repository(), config, NewsTestContent.mapper()) }),
        ) {
            if (it is NewsFragment) {
                NewsInjector.injectConfigUtils(it, config)
                NewsInjector.injectPreferenceStorage(it, prefs)
                NewsInjector.injectAnalytics(it, inert())
            }
            if (it is AlertInboxFragment) {
                AlertInboxInjector.injectAnalytics(it, inert())
                AlertInboxInjector.injectPreferenceStorage(it, prefs)
            }
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cylaranews://tab/news?filter=alerts"))
        val activity = Robolectric.buildActivity(NewsTestActivity::class.java, link).setup().get()
        val items = listOf("local", "weather", "alerts").map { NavItem(title = it, deeplink = "cylaranews://tab/news?filter=$it") }
        val tab = NavConfig(title = "News", deeplink = "cylaranews://tab/news", navItems = ArrayList(items))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NewsFragment().apply { arguments = bundleOf("args" to tab) }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("local", "weather", "alerts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals(2, tabs.selectedTabPosition)
    }
}
