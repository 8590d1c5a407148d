/*
 * Binds the tablet tab strip by giving the tabs and the discover icon to the parent's protected
 * constructor. Its own static id map has a second id and hides the parent's map, so its
 * constructor fills a three-slot array where the parent fills two.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for the sw600dp folder of home_tab_layout: the tab strip and the icon that opens the
 * discover drawer.
 */
public class HomeTabLayoutSw600dpBinding extends HomeTabLayoutBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 1);
    // The icon takes slot 2, which raises the array size to 3 in the constructor below.
    sViewsWithIds.put(R.id.discoverIcon, 2);
  }

  public HomeTabLayoutSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public HomeTabLayoutSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 gives discoverIcon a value in this layout, whereas the parent leaves it null.
    super(bindingComponent, root, (TabLayout) bindings[1], (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared before this call, so the binding it stores stays.
    setRootTag(root);
  }
}
