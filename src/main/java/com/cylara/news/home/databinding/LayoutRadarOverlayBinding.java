/*
 * Wraps the radar overlay's root in a ViewsOnlyBinding, mapping no child views and binding no
 * data.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_radar_overlay, which only the data-binding mapper names. */
public class LayoutRadarOverlayBinding extends ViewsOnlyBinding {

  public LayoutRadarOverlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Clears the root's layout tag, then setRootTag attaches this binding to it.
    root.setTag(null);
    setRootTag(root);
  }
}
