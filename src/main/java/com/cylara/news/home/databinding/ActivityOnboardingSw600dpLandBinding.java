/*
 * Binding of activity_onboarding from layout-sw600dp-land; a plain subclass that passes the
 * component and root to OnboardingBinding unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp-land/activity_onboarding. */
public class ActivityOnboardingSw600dpLandBinding extends OnboardingBinding {
  public ActivityOnboardingSw600dpLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
