package com.cylara.news.weather.forecast;

public interface WeatherForecastFragmentInjector {
  /**
   * WeatherForecastFragmentBase casts f0() to this; an object lacking it throws
   * ClassCastException.
   */
  void injectWeatherForecastFragment(WeatherForecastFragment arg0);
}
