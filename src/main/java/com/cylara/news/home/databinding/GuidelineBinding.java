package com.cylara.news.home.databinding;

import android.view.View;

/**
 * The type under which layouts hold their include of layout_weather_layer_location_view_guideline.
 */
public abstract class GuidelineBinding extends ViewsOnlyBinding {
  protected GuidelineBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
