package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/layout_search: the tablet variant of the news search box, with the same views. */
public class LayoutSearchSw600dpBinding extends LayoutSearchBinding {
  public LayoutSearchSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
