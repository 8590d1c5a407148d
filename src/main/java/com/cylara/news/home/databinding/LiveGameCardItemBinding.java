/*
 * Treats the whole inflated layout as one text view: the constructor casts the root itself into
 * scoreLine, so the layout's root element must be a TextView or the cast throws
 * ClassCastException. inflate builds the binding directly rather than through the mapper.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of live_game_card_item: the game's line is the root.
 */
public class LiveGameCardItemBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView scoreLine;

  public LiveGameCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // No mapBindings call is needed, because the only bound view is the root.
    this.scoreLine = (TextView) root;
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static LiveGameCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return new LiveGameCardItemBinding(DataBindingUtil.getDefaultComponent(),
        inflateRoot(inflater, R.layout.live_game_card_item, parent, attachToRoot));
  }
}
