/*
 * Binding of content_card_video_carousel that adds no members, so FeedRowBinding's root-only
 * binding applies unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_carousel: a feed row. */
public class ContentCardVideoCarouselBinding extends FeedRowBinding {
  public ContentCardVideoCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
