package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_carousel_item: a feed row. */
public class ContentCardVideoCarouselItemBinding extends FeedRowBinding {
  public ContentCardVideoCarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
