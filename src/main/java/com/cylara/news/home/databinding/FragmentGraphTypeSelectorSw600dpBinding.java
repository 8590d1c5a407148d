package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the layout-sw600dp variant of fragment_graph_type_selector, which only the data-binding mapper names. */
public class FragmentGraphTypeSelectorSw600dpBinding extends FragmentGraphTypeSelectorBinding {

  public FragmentGraphTypeSelectorSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
