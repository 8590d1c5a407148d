/*
 * Binding of content_card_video_latest that adds no members, so FeedRowBinding's root-only binding
 * applies unchanged; the tablet binding extends it.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_latest: a feed row. */
public class ContentCardVideoLatestBinding extends FeedRowBinding {
  public ContentCardVideoLatestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
