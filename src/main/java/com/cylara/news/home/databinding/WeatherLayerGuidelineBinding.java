package com.cylara.news.home.databinding;

import android.view.View;

/**
 * The place search suggestions of layout_locations_search_suggestions, as
 * fragment_location_settings includes it.
 */
public abstract class WeatherLayerGuidelineBinding extends ViewsOnlyBinding {
  public WeatherLayerGuidelineBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
