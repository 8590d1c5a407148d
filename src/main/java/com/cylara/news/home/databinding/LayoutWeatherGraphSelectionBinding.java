/*
 * Ties a binding to the included merge's roots without exposing any child view. With a one-slot
 * array and no id map, only slot 0 is filled, and it holds the first root.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Binding of layout_weather_graph_selection (included in layout_weather_forecast_view): the graph-type choices.
 */
public class LayoutWeatherGraphSelectionBinding extends ViewsOnlyBinding {
  /**
   * Null because no child is looked up by id; the array size of 1 leaves room for the root alone.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public LayoutWeatherGraphSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public LayoutWeatherGraphSelectionBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
