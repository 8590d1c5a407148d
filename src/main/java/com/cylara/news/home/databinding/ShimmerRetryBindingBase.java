/*
 * Holds the seven views of the latest feed screen as final fields, set once in the constructor by
 * the subclass from the inflated layout. The static bind wraps an existing view in
 * ShimmerRetryBinding, using the default data-binding component.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylara.news.core.ui.view.NbcShimmerView;
import com.cylara.news.core.ui.view.RetryView;

/**
 * Views of fragment_latest_news (the latest feed): the list under pull to refresh, the loading
 * shimmer with its news and videos placeholders, the empty message and the retry view.
 */
public abstract class ShimmerRetryBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final RetryView retry;

  @NonNull
  public final NbcShimmerView shimmerView;

  @NonNull
  public final View shimmerLatestNews;

  @NonNull
  public final View shimmerLatestVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * ViewDataBinding sizes its table of observed fields from localFieldCount; the views are stored
   * as given.
   */
  public ShimmerRetryBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list, TextView message, RetryView retry, NbcShimmerView shimmerView,
      View shimmerLatestNews, View shimmerLatestVideos, SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.message = message;
    this.retry = retry;
    this.shimmerView = shimmerView;
    this.shimmerLatestNews = shimmerLatestNews;
    this.shimmerLatestVideos = shimmerLatestVideos;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the concrete ShimmerRetryBinding for a view already inflated from the layout.
   * getDefaultComponent is null unless a default component was set on DataBindingUtil.
   */
  @NonNull
  public static ShimmerRetryBinding bind(@NonNull View view) {
    return new ShimmerRetryBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
