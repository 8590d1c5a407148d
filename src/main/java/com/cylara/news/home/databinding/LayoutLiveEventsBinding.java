/*
 * Passes the component and root unchanged to FeedRowBinding; this class declares no fields,
 * variables or bindings of its own.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout_live_events: a feed row. */
public class LayoutLiveEventsBinding extends FeedRowBinding {
  public LayoutLiveEventsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
