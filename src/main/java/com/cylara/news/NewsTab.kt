/*
 * Provides the tab that createTabs builds for deeplinks containing "://tab/news", and for any
 * unmatched or missing deeplink. It shows NewsFragment, with the config title or an empty string.
 */
package com.cylara.news

import androidx.fragment.app.Fragment
import com.cylara.news.news.NewsFragment
import com.cylara.news.network.model.config.TabBarItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlin.reflect.KClass

class NewsTab(override val tabBarItem: TabBarItem) : MainTab() {

    override val title: String get() = tabBarItem.title.orEmpty()

    override val iconRes: Int get() = R.drawable.ic_home_selector

    override val tabId: Int get() = R.id.tabNews

    override val fragmentClass: KClass<out Fragment> get() = NewsFragment::class
}
