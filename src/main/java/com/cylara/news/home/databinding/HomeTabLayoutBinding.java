/*
 * Binds the home tab strip, plus an icon that only the tablet layout has. Both public constructors
 * find the views by id and pass them to the protected constructor, which stores tabs and the icon.
 * This class always passes null for the icon, while HomeTabLayoutSw600dpBinding passes the icon it
 * finds, so readers of discoverIcon must check for null.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for home_tab_layout (default folder), the news tab strip; HomeTabLayoutSw600dpBinding
 * binds the sw600dp folder, which adds the discover icon. No variables.
 */
public class HomeTabLayoutBinding extends ViewsOnlyBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the tabs have a slot by id. Slot 0 is the root, so the array has 2 slots.
    sViewsWithIds.put(R.id.tabs, 1);
  }

  @NonNull
  public final TabLayout tabs;

  @Nullable
  public final ImageView discoverIcon;

  public HomeTabLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public HomeTabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the tabs. This layout has no discover icon, so null is passed for it.
    this(bindingComponent, root, (TabLayout) bindings[1], null);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared first, so this binding is not overwritten once it is stored.
    setRootTag(root);
  }

  protected HomeTabLayoutBinding(Object bindingComponent, View root, TabLayout tabs, ImageView discoverIcon) {
    super(bindingComponent, root);
    this.tabs = tabs;
    this.discoverIcon = discoverIcon;
  }
}
