/*
 * Binds the news screen. The public constructors have mapBindings find the toolbar and pager by id
 * and bind the included tab strip as a binding of its own. They then pass everything to a
 * protected constructor that stores the fields and links the tab strip's binding to this one. The
 * four layout-specific views are null here and are filled only by the tablet subclass, through
 * that same protected constructor.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.cylara.news.core.ui.view.NbcDrawerLayout;
import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for fragment_news (default folder): toolbar, tab strip (home_tab_layout) and pager;
 * FragmentNewsSw600dpBinding binds the sw600dp folder, which adds the drawer, the content
 * container, the top news container and the drawer's view. No variables.
 */
public class FragmentNewsBinding extends ViewsOnlyBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Declares one include inside the root at slot 0; the home_tab_layout binding goes into slot
    // 1, which the constructor casts to HomeTabLayoutBinding, and the size 4 matches the slot
    // count.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"home_tab_layout"},
        new int[] {1},
        new int[] {R.layout.home_tab_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.pager, 3);
  }

  @Nullable
  public final ViewGroup container;

  @Nullable
  public final NbcDrawerLayout drawerLayout;

  @Nullable
  public final FrameLayout topNewsContainer;

  @Nullable
  public final FrameLayout navigationView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final HomeTabLayoutBinding tabLayout;

  @NonNull
  public final NbcMaterialToolbar toolbar;

  public FragmentNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the tab strip at 1, the toolbar at 2 and the pager at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes null for the container, drawer, top news container and navigation view, so callers
    // must null-check them on this layout.
    this(bindingComponent, root, null, null, null, null, (ViewPager2) bindings[3], (HomeTabLayoutBinding) bindings[1],
        (NbcMaterialToolbar) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  protected FragmentNewsBinding(Object bindingComponent, View root, ViewGroup container, NbcDrawerLayout drawerLayout,
      FrameLayout topNewsContainer, FrameLayout navigationView, ViewPager2 pager, HomeTabLayoutBinding tabLayout,
      NbcMaterialToolbar toolbar) {
    super(bindingComponent, root);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.topNewsContainer = topNewsContainer;
    this.navigationView = navigationView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    // setContainedBinding marks this binding as the tab strip's container, so rebind requests from
    // the tab strip go through this one.
    setContainedBinding(this.tabLayout);
    this.toolbar = toolbar;
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base class for the fragment_news layout id and casts the
    // result.
    return (FragmentNewsBinding) bind(component, view, R.layout.fragment_news);
  }
}
