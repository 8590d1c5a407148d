/*
 * Gives FeedRowBinding the component and root as they are; this header adds no views, variables or
 * bindings of its own.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout_search_results_header: a feed row. */
public class LayoutSearchResultsHeaderBinding extends FeedRowBinding {
  public LayoutSearchResultsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
