package com.cylara.news.weather.forecast;

public interface WeatherForecastFragmentInjector {
  /**
   * WeatherForecastFragmentBase casts generatedComponent() to this; an object lacking it throws
   * ClassCastException.
   */
  void inject(WeatherForecastFragment weatherForecastFragment);
}
