/*
 * Tablet binding that extends ContentCardVideoLatestBinding without changes, so both share
 * FeedRowBinding's behaviour through it.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** content_card_video_latest on tablets. */
public class ContentCardVideoLatestSw600dpBinding extends ContentCardVideoLatestBinding {
  public ContentCardVideoLatestSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
