package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.core.ui.view.RetryView;

/**
 * Holds the views of fragment_splash: the shimmer shown while loading and the retry view.
 */
public abstract class RetryShimmerBindingBase extends ViewDataBinding {
  @NonNull
  public final RetryView retry;

  @NonNull
  public final FrameLayout shimmer;

  public RetryShimmerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RetryView retry, FrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
    this.shimmer = shimmer;
  }

  /** fragment_splash has one folder, so its views always get the Impl class. */
  @NonNull
  public static RetryShimmerBindingBase bind(@NonNull View view) {
    return new RetryShimmerBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
