/*
 * Gives section_header its own binding type while taking all behavior, including the component and
 * root handling, from FeedRowBinding.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** section_header: a feed row. */
public class SectionHeaderBinding extends FeedRowBinding {
  public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
