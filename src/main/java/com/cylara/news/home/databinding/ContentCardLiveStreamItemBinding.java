/*
 * Binding of content_card_live_stream_item that adds no members, so FeedRowBinding's root-only
 * binding applies unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_live_stream_item: a feed row. */
public class ContentCardLiveStreamItemBinding extends FeedRowBinding {
  public ContentCardLiveStreamItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
