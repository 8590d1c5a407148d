package com.cylara.news.weather.forecast.hourly;

/** Hilt's injector for NbcChartView: the component it is hosted in casts to this type and injects it. */
public interface HourlyForecastViewInjector {
  void inject(NbcChartView nbcChartView);
}
