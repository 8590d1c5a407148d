/*
 * Binding of content_card_small that adds no members and passes the component and root to
 * HomeVideoItemBinding unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_small: a story card, bound as content_card_large is. */
public class ContentCardSmallBinding extends HomeVideoItemBinding {
  public ContentCardSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
