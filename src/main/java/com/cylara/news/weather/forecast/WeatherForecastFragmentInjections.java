/*
 * Six static setters assign analytics, config, preference, URL-helper, app-widget-helper and
 * WorkManager objects straight to a WeatherForecastFragment's fields. No checks are made: a null
 * is stored as given, calls can come in any order, and repeating a setter replaces the earlier
 * value. The assignments compile only while those fields stay visible within this package.
 */
package com.cylara.news.weather.forecast;

import androidx.work.WorkManager;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.appwidget.AppWidgetHelper;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.other.UrlHelper;

// Writes injected dependencies straight into the fragment's fields.
public final class WeatherForecastFragmentInjections {
  public static void setAnalytics(final WeatherForecastFragment instance,
      final AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void setConfigUtils(final WeatherForecastFragment instance,
      final ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void setPreferences(final WeatherForecastFragment instance,
      final PreferenceStorage preferences) {
    instance.preferences = preferences;
  }

  public static void setUrlHelper(final WeatherForecastFragment instance,
      final UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  public static void setAppWidget(final WeatherForecastFragment instance,
      final AppWidgetHelper appWidget) {
    instance.appWidget = appWidget;
  }

  public static void setWorkManager(final WeatherForecastFragment instance,
      final WorkManager workManager) {
    instance.workManager = workManager;
  }
}
