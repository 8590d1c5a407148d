package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_carousel_item: a video card of the carousel, bound as content_card_large is. */
public class ContentCardVideoCarouselItemBinding extends HomeVideoItemBinding {
  public ContentCardVideoCarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
