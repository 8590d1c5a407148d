/*
 * Adds no fields or binding logic: the constructor passes the component and root to
 * ShimmerOnboardingBinding unchanged, so this class exposes whatever that base maps.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/shimmer_onboarding: the default folder's views plus leftView and rightView. */
public class ShimmerOnboardingSw600dpBinding extends ShimmerOnboardingBinding {
  public ShimmerOnboardingSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
