package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of live_game_card_item.
 */
public class LiveGameCardItemBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.awayTeam, 1);
    sViewsWithIds.put(R.id.awayScore, 2);
    sViewsWithIds.put(R.id.homeTeam, 3);
    sViewsWithIds.put(R.id.homeScore, 4);
  }

  @NonNull
  public final TextView awayTeam;
  @NonNull
  public final TextView awayScore;
  @NonNull
  public final TextView homeTeam;
  @NonNull
  public final TextView homeScore;

  public LiveGameCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 5, sViewsWithIds));
  }

  private LiveGameCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.awayTeam = (TextView) bindings[1];
    this.awayScore = (TextView) bindings[2];
    this.homeTeam = (TextView) bindings[3];
    this.homeScore = (TextView) bindings[4];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static LiveGameCardItemBinding bind(@NonNull View view) {
    return new LiveGameCardItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static LiveGameCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.live_game_card_item, parent, attachToRoot));
  }
}
