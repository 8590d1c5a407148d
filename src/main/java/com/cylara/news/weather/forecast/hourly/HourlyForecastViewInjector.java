package com.cylara.news.weather.forecast.hourly;

/**
 * * NbcChartView casts generatedComponent() to this, so the view component must implement it.
 */
public interface HourlyForecastViewInjector {
  void inject(NbcChartView view);
}
