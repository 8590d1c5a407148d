/*
 * Holds the views of a section screen behind an abstract type. A subclass finds the views and
 * passes each one to the protected constructor, which stores them in final fields and hands
 * localFieldCount to ViewDataBinding. bind always creates a TabbedListBinding over the given view,
 * so every binding this class hands out is of that class.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.cylara.news.core.ui.view.NbcShimmerView;
import com.cylara.news.core.ui.view.RetryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of TabbedListBinding (fragment_section): the section's toolbar and subsection tabs, its
 * paged list under pull-to-refresh, the loading shimmer and the retry view.
 */
public abstract class FragmentSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final View headerDivider;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout listContainer;
  @NonNull
  public final RetryView retry;
  /** The loading shimmer, under both names its readers use. */
  @NonNull
  public final NbcShimmerView shimmerView;
  @NonNull
  public final NbcShimmerView loadingView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final NbcMaterialToolbar toolbar;
  @NonNull
  public final View toolbarDivider;

  protected FragmentSectionBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, View headerDivider, RecyclerView list,
      ConstraintLayout listContainer, RetryView retry, NbcShimmerView shimmerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, NbcMaterialToolbar toolbar, View toolbarDivider) {
    // localFieldCount is the number of observed fields ViewDataBinding tracks for the subclass;
    // this class only forwards it.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerDivider = headerDivider;
    // The parameter named list is stored as recyclerView.
    this.recyclerView = list;
    this.listContainer = listContainer;
    this.retry = retry;
    // shimmerView and loadingView are given the same object, so a change made through either name
    // affects the one shimmer.
    this.shimmerView = shimmerView;
    this.loadingView = shimmerView;
    this.swipeRefresh = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View view) {
    // The return type is the abstract class, but each call creates a TabbedListBinding with the
    // default component. Callers must cast to reach that class's own members.
    return new TabbedListBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
