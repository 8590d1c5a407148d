/*
 * Adds nothing to FeedRowBinding; its constructor hands the component and root straight through,
 * so the row binds as that base does.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** sport_header: a feed row. */
public class SportHeaderBinding extends FeedRowBinding {
  public SportHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
