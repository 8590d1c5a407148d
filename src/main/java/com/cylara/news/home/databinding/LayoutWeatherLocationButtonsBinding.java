/*
 * Takes the inflated root as it is, without mapping any views, clears its layout tag and records
 * this binding on it.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_weather_location_buttons, which only the data-binding mapper names. */
public class LayoutWeatherLocationButtonsBinding extends ViewsOnlyBinding {

  public LayoutWeatherLocationButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    root.setTag(null);
    setRootTag(root);
  }
}
