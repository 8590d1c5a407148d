/*
 * Holds a score card's title and its game list. inflate inflates the layout through inflateRoot
 * and passes the root to bind. bind calls the constructor that reads both views from the array
 * that views fills using sViewsWithIds.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of layout_score_card.
 */
public class LayoutScoreCardBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scoreCardTitle, 1);
    // The title takes slot 1 and the list takes slot 2 of 3 slots, with the root in slot 0.
    sViewsWithIds.put(R.id.gameList, 2);
  }

  @NonNull
  public final TextView scoreCardTitle;
  @NonNull
  public final RecyclerView gameList;

  public LayoutScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 3, sViewsWithIds));
  }

  private LayoutScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.scoreCardTitle = (TextView) bindings[1];
    this.gameList = (RecyclerView) bindings[2];
    root.setTag(null);
    // setRootTag stores this binding on the card's root view.
    setRootTag(root);
  }

  @NonNull
  public static LayoutScoreCardBinding bind(@NonNull View view) {
    // Each call makes a new binding from the view with the default component; it does not look up
    // one already stored on the view.
    return new LayoutScoreCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static LayoutScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.layout_score_card, parent, attachToRoot));
  }
}
