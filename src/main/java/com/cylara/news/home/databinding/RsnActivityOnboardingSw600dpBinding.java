/*
 * Binding chosen by RsnOnboardingBinding.bind when the root's tag names the sw600dp folder; it
 * adds no views to its parent classes.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/rsn_activity_onboarding. */
public class RsnActivityOnboardingSw600dpBinding extends RsnOnboardingBinding {
  public RsnActivityOnboardingSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
