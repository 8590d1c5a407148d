/*
 * Adds nothing to FeedRowBinding; the constructor passes the component and root straight through,
 * so this row binds as that base does.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** unkown_item: a feed row. */
public class UnkownItemBinding extends FeedRowBinding {
  public UnkownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
