package com.cylara.news.weather.forecast;

public interface WeatherForecastViewInjector {
  /**
   * WeatherForecastViewBase.inject() needs generatedComponent() to return an implementation of this.
   */
  void inject(WeatherForecastView weatherForecastView);
}
