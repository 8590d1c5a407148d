/*
 * Ties a binding to the chart layout without exposing any of its views. The id map is null, so
 * mapBindings fills only slot 0, the root. The constructor clears that view's tag and then stores
 * the binding on the root.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Binding of layout_chart: the forecast chart with its title.
 */
public class LayoutChartBinding extends ViewsOnlyBinding {
  /**
   * Null means no view in this layout gets a slot by id, so the count of 1 passed below covers
   * only the root.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public LayoutChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public LayoutChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root. It runs after the tag is
    // cleared, so the stored binding is kept.
    setRootTag(root);
  }
}
