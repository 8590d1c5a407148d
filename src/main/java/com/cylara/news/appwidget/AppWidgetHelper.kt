package com.cylara.news.appwidget

import android.content.Context
import androidx.work.WorkManager

/**
 * Refreshes the weather widgets from the app's side (WeatherModule binds it to the weather widget
 * provider's refresh), so callers need not know the provider classes.
 */
interface AppWidgetHelper {
    fun updateWidget(context: Context, workManager: WorkManager)
}
