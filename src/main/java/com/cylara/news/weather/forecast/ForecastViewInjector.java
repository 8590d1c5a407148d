package com.cylara.news.weather.forecast;

/**
 * * CurrentConditionsView casts generatedComponent() to this, so the view component must implement it.
 */
public interface ForecastViewInjector {
  void inject(CurrentConditionsView view);
}
