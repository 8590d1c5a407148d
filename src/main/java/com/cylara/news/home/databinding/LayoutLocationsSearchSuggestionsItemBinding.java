/*
 * Wraps a suggestion row's root in a ViewsOnlyBinding with no mapped child views, clearing the
 * root's layout tag before setRootTag.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLocationsSearchSuggestionsItemBinding extends ViewsOnlyBinding {

  public LayoutLocationsSearchSuggestionsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    root.setTag(null);
    setRootTag(root);
  }
}
