/*
 * Holds the loading indicator of a score card. inflate inflates the layout through inflateRoot and
 * hands the root to bind, which builds the binding with the default component.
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

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of layout_loading_score_card.
 */
public class LayoutLoadingScoreCardBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar fills slot 1 of a 2-slot array; slot 0 belongs to the root.
    sViewsWithIds.put(R.id.loadingIndicator, 1);
  }

  @NonNull
  public final ProgressBar loadingIndicator;

  public LayoutLoadingScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 2, sViewsWithIds));
  }

  private LayoutLoadingScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The cast throws ClassCastException if the view with that id is not a ProgressBar.
    this.loadingIndicator = (ProgressBar) bindings[1];
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static LayoutLoadingScoreCardBinding bind(@NonNull View view) {
    // Each call builds a new binding around the given view, using the default component that
    // DataBindingUtil holds.
    return new LayoutLoadingScoreCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static LayoutLoadingScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.layout_loading_score_card, parent, attachToRoot));
  }
}
