/*
 * Wraps the recent searches layout without holding any child views. The constructor binds the
 * root, clears the layout tag on it and records this binding there; inflate builds the binding
 * from a freshly inflated root.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/** recent_search_items: its views are found by id by the code that shows it. */
public class RecentSearchItemsBinding extends ViewsOnlyBinding {
  public RecentSearchItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The one-slot array is not kept, and no child is exposed as a field.
    mapBindings(bindingComponent, root, 1, null, null);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static RecentSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return new RecentSearchItemsBinding(DataBindingUtil.getDefaultComponent(), inflateRoot(inflater, R.layout.recent_search_items, parent, attachToRoot));
  }
}
