/*
 * Wraps the timeline selector's root view in a ViewsOnlyBinding, with no mapped child views and
 * nothing bound.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_radar_timeline_selector, which only the data-binding mapper names. */
public class LayoutRadarTimelineSelectorBinding extends ViewsOnlyBinding {

  public LayoutRadarTimelineSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Removes the root's layout tag before setRootTag records this binding on the root view.
    root.setTag(null);
    setRootTag(root);
  }
}
