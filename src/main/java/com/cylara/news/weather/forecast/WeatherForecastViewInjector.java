package com.cylara.news.weather.forecast;

public interface WeatherForecastViewInjector {
  /**
   * WeatherForecastViewBase.inject() needs f0() to return an implementation of this.
   */
  void injectWeatherForecastView(WeatherForecastView arg0);
}
