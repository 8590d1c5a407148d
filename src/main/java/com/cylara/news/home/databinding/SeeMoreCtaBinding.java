/*
 * A FeedRowBinding with no members of its own; the constructor only passes the component and root
 * up.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** see_more_cta: a feed row. */
public class SeeMoreCtaBinding extends FeedRowBinding {
  public SeeMoreCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
