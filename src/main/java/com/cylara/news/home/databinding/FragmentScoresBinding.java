/*
 * Binds the scores screen's tab strip and the pager under it. The static map assigns slots 1 and 2
 * to their ids. The public constructor gives views that map with a count of 3, and the private
 * constructor casts those two slots into the fields and stores the binding on the root. inflate
 * inflates fragment_scores and passes the root to bind, which builds a new binding on every call.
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
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of fragment_scores.
 */
public class FragmentScoresBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scoreTabs, 1);
    // Adding a view here means adding its field and cast and raising the count of 3 in the
    // constructor, or its slot falls outside the array.
    sViewsWithIds.put(R.id.scorePager, 2);
  }

  @NonNull
  public final TabLayout scoreTabs;
  @NonNull
  public final ViewPager2 scorePager;

  public FragmentScoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 3, sViewsWithIds));
  }

  private FragmentScoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.scoreTabs = (TabLayout) bindings[1];
    this.scorePager = (ViewPager2) bindings[2];
    // Cleared before setRootTag, so it cannot overwrite the binding stored on the root.
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentScoresBinding bind(@NonNull View view) {
    return new FragmentScoresBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.fragment_scores, parent, attachToRoot));
  }
}
