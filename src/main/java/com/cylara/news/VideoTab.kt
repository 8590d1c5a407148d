/*
 * Provides the tab that createTabs builds for deeplinks containing "://tab/video". It shows
 * NewsFragment, like NewsTab, but with its own video icon and the tabVideoHub id.
 */
package com.cylara.news

import androidx.fragment.app.Fragment
import com.cylara.news.news.NewsFragment
import com.cylara.news.network.model.config.TabBarItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlin.reflect.KClass

class VideoTab(override val tabBarItem: TabBarItem) : MainTab() {

    override val title: String get() = tabBarItem.title.orEmpty()

    override val iconRes: Int get() = R.drawable.ic_video_selector

    override val tabId: Int get() = R.id.tabVideoHub

    override val fragmentClass: KClass<out Fragment> get() = NewsFragment::class
}
