/*
 * Adds nothing to FeedRowBinding and passes the component and root straight through, giving the
 * header layout its own binding type.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** recommend_header: a feed row. */
public class RecommendHeaderBinding extends FeedRowBinding {
  public RecommendHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
