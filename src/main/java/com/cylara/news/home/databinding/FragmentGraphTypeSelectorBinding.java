/*
 * Binds no views and no data; its constructor only clears the root's plain tag and then stores
 * this binding on the root.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of fragment_graph_type_selector, which only the data-binding mapper names. */
public class FragmentGraphTypeSelectorBinding extends ViewsOnlyBinding {

  public FragmentGraphTypeSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    root.setTag(null);
    setRootTag(root);
  }
}
