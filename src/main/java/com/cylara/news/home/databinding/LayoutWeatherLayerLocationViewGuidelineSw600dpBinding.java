package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp variant of layout_weather_layer_location_view_guideline: the same views as LayoutWeatherLayerLocationViewGuidelineBinding.
 */
public class LayoutWeatherLayerLocationViewGuidelineSw600dpBinding extends LayoutWeatherLayerLocationViewGuidelineBinding {
  public LayoutWeatherLayerLocationViewGuidelineSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
