/*
 * Binding of content_card_video_large that adds no members and passes the component and root to
 * HomeVideoItemBinding unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_large: a video card, bound as content_card_large is. */
public class ContentCardVideoLargeBinding extends HomeVideoItemBinding {
  public ContentCardVideoLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
