package com.cylara.news.weather;

/**
 * WeatherFragmentBase casts f0() to this, so that object must implement it.
 */
public interface WeatherFragmentInjector {
  void injectWeatherFragment(WeatherFragment arg0);
}
