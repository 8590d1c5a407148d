/*
 * Hands the component and root straight to FeedRowBinding and adds no views or variables, so all
 * of the row's behaviour lives there.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout_inapp_messages: a feed row. */
public class LayoutInappMessagesBinding extends FeedRowBinding {
  public LayoutInappMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
