/*
 * Exposes the tab's title view. The public constructor passes the root and the one-entry id map to
 * views with room for two slots, and the private constructor casts slot 1 to tabTitle and tags the
 * root. bind and inflate both end in that public constructor; inflate first inflates the layout.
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
 * Views of score_tab_layout.
 */
public class ScoreTabLayoutBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The private constructor reads tabTitle from slot 1; the root takes slot 0, hence the size of
    // 2.
    sViewsWithIds.put(R.id.tabTitle, 1);
  }

  @NonNull
  public final TextView tabTitle;

  public ScoreTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 2, sViewsWithIds));
  }

  private ScoreTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tabTitle = (TextView) bindings[1];
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static ScoreTabLayoutBinding bind(@NonNull View view) {
    return new ScoreTabLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ScoreTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.score_tab_layout, parent, attachToRoot));
  }
}
