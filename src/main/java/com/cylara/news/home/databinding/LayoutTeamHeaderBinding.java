/*
 * Forwards the component and root to FeedRowBinding unchanged; the team header declares nothing
 * else to bind.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout_team_header: a feed row. */
public class LayoutTeamHeaderBinding extends FeedRowBinding {
  public LayoutTeamHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
