package com.cylara.news

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.cylara.news.network.model.config.TabBarItem
import kotlin.reflect.KClass

/**
 * Model for main navigation tabs.
 */
sealed class MainTab {

    /**
     * Display title of the tab.
     */
    abstract val title: String

    /**
     * Drawable resource id for tab icon.
     */
    @get:DrawableRes
    abstract val iconRes: Int

    /**
     * Resource id of the tab.
     */
    @get:IdRes
    abstract val tabId: Int

    /**
     * Backing tab config model.
     */
    abstract val tabBarItem: TabBarItem

    /**
     * Fragment class to instantiate when this tab is selected.
     */
    abstract val fragmentClass: KClass<out Fragment>

    /**
     * Controls whether this tab is kept in the list built by [createTabs].
     */
    open val isVisible: Boolean
        get() = true

    companion object {
        fun createTabs(tabBarItems: ArrayList<TabBarItem>): List<MainTab> {
            // None of the four tab classes overrides isVisible, so the filter keeps every tab. An
            // empty input list gives an empty result.
            return tabBarItems.map { tabBarItem ->
                when {
                    tabBarItem.deeplink?.contains("://tab/news") == true -> NewsTab(tabBarItem)
                    tabBarItem.deeplink?.contains("://tab/weather") == true -> WeatherTab(tabBarItem)
                    tabBarItem.deeplink?.contains("://tab/scores") == true -> ScoresTab(tabBarItem)
                    tabBarItem.deeplink?.contains("://tab/video") == true -> VideoTab(tabBarItem)
                    // Default fallback for unsupported/missing tab links
                    else -> NewsTab(tabBarItem)
                }
            }.filter { it.isVisible }
        }
    }
}
