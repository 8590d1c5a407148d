package com.cylara.news.weather.interactiveradar;

/**
 * * RadarTimeLineView casts generatedComponent() to this, so the view component must implement it.
 */
public interface InteractiveRadarViewInjector {
  void inject(RadarTimeLineView view);
}
