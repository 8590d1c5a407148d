/*
 * Reuses OnboardingBinding's view mapping for the rsn layouts and adds only its own static bind,
 * which picks the folder subclass from the root tag.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The views of rsn_activity_onboarding: the same as activity_onboarding's. */
public class RsnOnboardingBinding extends OnboardingBinding {
  public RsnOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static RsnOnboardingBinding bind(@NonNull View view) {
    // Only the sw600dp folder is checked; any other tag, or no tag at all, yields
    // RsnActivityOnboardingBinding.
    if ("layout-sw600dp/rsn_activity_onboarding_0".equals(view.getTag())) {
      return new RsnActivityOnboardingSw600dpBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    return new RsnActivityOnboardingBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
