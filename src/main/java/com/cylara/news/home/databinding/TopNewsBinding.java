/*
 * Holds typed references to the views of the fragment_top_news layout: an items RecyclerView, a
 * retry view, a shimmer loading view and a SwipeRefreshLayout. bind attaches this binding to an
 * already inflated hierarchy of that layout, and subclasses supply the views through the
 * constructor.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylara.news.core.ui.view.NbcShimmerView;
import com.cylara.news.core.ui.view.RetryView;
import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class TopNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final RetryView retry;

  @NonNull
  public final NbcShimmerView loadingShimmer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public TopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecycler, RetryView retry, NbcShimmerView loadingShimmer,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecycler = itemsRecycler;
    this.retry = retry;
    this.loadingShimmer = loadingShimmer;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil.
   */
  public static TopNewsBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  *
  * @param component The DataBindingComponent
  */
  @Deprecated
  public static TopNewsBinding bindWithComponent(@NonNull View rootView, @Nullable Object component)
  {
    // The layout id selects the binding class, and the result is cast to this type, so rootView
    // must come from fragment_top_news.
    return (TopNewsBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_top_news);
  }
}
