/*
 * Binding of the default activity_onboarding layout; it adds no members and passes the component
 * and root to OnboardingBinding unchanged.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout/activity_onboarding. */
public class ActivityOnboardingBinding extends OnboardingBinding {
  public ActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
