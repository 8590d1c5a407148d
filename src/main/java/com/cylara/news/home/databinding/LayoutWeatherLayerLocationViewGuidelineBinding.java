/*
 * Wraps the guideline layout's single root. mapBindings fills a one-slot array with it, the tag
 * that marked it for binding is cleared, and this binding is recorded on the root.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Binding of layout_weather_layer_location_view_guideline: the guideline that the settings panels include.
 */
public class LayoutWeatherLayerLocationViewGuidelineBinding extends GuidelineBinding {
  /**
   * No child view ids are mapped, so the only slot is the root.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public LayoutWeatherLayerLocationViewGuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public LayoutWeatherLayerLocationViewGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
