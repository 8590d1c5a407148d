package com.cylara.news.weather;

/**
 * WeatherFragmentBase casts generatedComponent() to this, so that object must implement it.
 */
public interface WeatherFragmentInjector {
  void inject(WeatherFragment weatherFragment);
}
