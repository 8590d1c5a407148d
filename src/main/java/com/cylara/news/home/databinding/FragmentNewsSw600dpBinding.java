package com.cylara.news.home.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cylara.news.core.ui.view.NbcDrawerLayout;
import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for the sw600dp folder of fragment_news: the drawer (the root) with the discover view,
 * and a content container that shows the first nav item beside the tab strip and pager.
 */
public class FragmentNewsSw600dpBinding extends FragmentNewsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the pager's column (tag binding_1), the parent of the tab strip include.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"home_tab_layout"},
        new int[] {2},
        new int[] {R.layout.home_tab_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.topNewsContainer, 5);
    sViewsWithIds.put(R.id.pager, 6);
    sViewsWithIds.put(R.id.navigationView, 7);
  }

  public FragmentNewsSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentNewsSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewGroup) bindings[3], (NbcDrawerLayout) bindings[0], (FrameLayout) bindings[5],
        (FrameLayout) bindings[7], (ViewPager2) bindings[6], (HomeTabLayoutBinding) bindings[2], (NbcMaterialToolbar) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
  }
}
