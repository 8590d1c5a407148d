package com.cylara.news.news

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.news.alertinbox.AlertInboxUtils
import com.cylara.news.news.alertinbox.AlertInboxViewModel
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news tab as the home screen opens it from a link to one of its pages. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @get:Rule
    val content = ContentServerRule(8080)

    @Test
    @Config(qualifiers = "night") // the text buttons in the theme's primary colour stand on a dark page
    fun theTabsAreTheNavItemsAndTheLinkedOneIsShown() {
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).setOnboardingCompleted(true)
        val activity = launchHome("tab/news?filter=alerts")
        val news = activity.shown(NewsFragment::class.java).requireView()
        val tabs = news.findViewById<TabLayout>(R.id.tabs)
        waitFor { tabs.tabCount > 0 }
        // the config's nav items of the news tab (stubs/data/config.json)
        assertEquals(listOf("Top News", "Latest", "Alerts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, news.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals(2, tabs.selectedTabPosition)

        // an alert in the inbox: the header's "Clear all" reads on the (dark) page
        MessageCenter.shared().inbox.deliver(Message("a1", "Storm warning", System.currentTimeMillis(), Bundle()))
        ViewModelProvider(activity)[AlertInboxViewModel::class.java].loadAlerts()
        waitFor { activity.findViewById<TextView>(R.id.clearButton) != null }
        assertTrue(activity.findViewById<TextView>(R.id.clearButton).readsOn())
        AlertInboxUtils.clear()
    }
}
