/*
 * Provides the tab that createTabs builds for deeplinks containing "://tab/scores". It shows
 * ScoresFragment with a fixed icon and id, and uses the config title or an empty string.
 */
package com.cylara.news

import androidx.fragment.app.Fragment
import com.cylara.news.nbcsports.scores.ui.ScoresFragment
import com.cylara.news.network.model.config.TabBarItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlin.reflect.KClass

class ScoresTab(override val tabBarItem: TabBarItem) : MainTab() {

    override val title: String get() = tabBarItem.title.orEmpty()

    override val iconRes: Int get() = R.drawable.ic_score_tab

    override val tabId: Int get() = R.id.tabScores

    override val fragmentClass: KClass<out Fragment> get() = ScoresFragment::class
}
