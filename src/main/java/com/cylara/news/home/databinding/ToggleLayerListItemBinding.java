/*
 * Binds no child views: the constructor clears the root's plain layout tag and calls setRootTag,
 * so DataBindingUtil.getBinding(root) finds this binding.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of toggle_layer_list_item, which only the data-binding mapper names. */
public class ToggleLayerListItemBinding extends ViewsOnlyBinding {

  public ToggleLayerListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    root.setTag(null);
    setRootTag(root);
  }
}
