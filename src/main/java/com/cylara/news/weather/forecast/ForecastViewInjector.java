package com.cylara.news.weather.forecast;

/** Hilt's injector for CurrentConditionsView: the component it is hosted in casts to this type and injects it. */
public interface ForecastViewInjector {
  void inject(CurrentConditionsView currentConditionsView);
}
