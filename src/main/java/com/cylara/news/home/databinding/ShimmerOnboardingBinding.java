package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Holds the views of shimmer_onboarding. Only leftView and rightView are nullable, so callers must
 * check those two before use.
 */
public abstract class ShimmerOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @Nullable
  public final View leftView;

  @Nullable
  public final View rightView;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View topView;

  /**
   * The parameters arrive by position. Five plain View parameters sit together, so swapping two of
   * them still compiles but wires the wrong views to the fields.
   */
  public ShimmerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleView, View subtitleView, View leftView, View rightView,
      ConstraintLayout containerLayout, View bottomView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.containerLayout = containerLayout;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  @NonNull
  public static ShimmerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default DataBindingComponent so callers avoid the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerOnboardingBinding>inflateInternal(inflater, R.layout.shimmer_onboarding, root, attachToRoot, component);
  }
}
