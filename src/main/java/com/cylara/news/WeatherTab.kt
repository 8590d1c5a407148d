/*
 * Provides the tab that createTabs builds for deeplinks containing "://tab/weather". It shows
 * WeatherFragment with a fixed icon and id, and uses the config title or an empty string.
 */
package com.cylara.news

import androidx.fragment.app.Fragment
import com.cylara.news.weather.WeatherFragment
import com.cylara.news.network.model.config.TabBarItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlin.reflect.KClass

class WeatherTab(override val tabBarItem: TabBarItem) : MainTab() {

    override val title: String get() = tabBarItem.title.orEmpty()

    override val iconRes: Int get() = R.drawable.ic_weather_selector

    override val tabId: Int get() = R.id.tabWeather

    override val fragmentClass: KClass<out Fragment> get() = WeatherFragment::class
}
