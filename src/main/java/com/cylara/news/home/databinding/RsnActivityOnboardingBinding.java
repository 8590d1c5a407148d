/*
 * Binding for the default-folder rsn onboarding layout; it adds no views, so all handling comes
 * from RsnOnboardingBinding and OnboardingBinding.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout/rsn_activity_onboarding. */
public class RsnActivityOnboardingBinding extends RsnOnboardingBinding {
  public RsnActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
