/*
 * Binding of continuing_coverage_header that adds no members, so FeedRowBinding's root-only
 * binding applies unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** continuing_coverage_header: a feed row. */
public class ContinuingCoverageHeaderBinding extends FeedRowBinding {
  public ContinuingCoverageHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
