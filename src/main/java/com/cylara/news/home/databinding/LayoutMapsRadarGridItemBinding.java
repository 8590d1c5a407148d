/*
 * Wraps the grid item's root view in a ViewsOnlyBinding; no child view is mapped or bound.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_maps_radar_grid_item, which only the data-binding mapper names. */
public class LayoutMapsRadarGridItemBinding extends ViewsOnlyBinding {

  public LayoutMapsRadarGridItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The layout tag is removed before setRootTag ties this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }
}
