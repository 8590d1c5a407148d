package com.cylara.news.weather.interactiveradar;

/** Hilt's injector for RadarTimeLineView: the component it is hosted in casts to this type and injects it. */
public interface InteractiveRadarViewInjector {
  void inject(RadarTimeLineView radarTimeLineView);
}
