/*
 * Two static setters write an AnalyticsManager and a PreferenceStorage onto a
 * WeatherForecastView's fields without checks. A null is stored as given, and a repeat call
 * replaces the earlier value.
 */
package com.cylara.news.weather.forecast;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.core.PreferenceStorage;

// Writes injected dependencies straight into the view's fields.
public final class WeatherForecastViewInjections {
  public static void setAnalytics(final WeatherForecastView instance,
      final AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void setPreferences(final WeatherForecastView instance,
      final PreferenceStorage preferences) {
    instance.preferences = preferences;
  }
}
