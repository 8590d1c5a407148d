/*
 * Gives layout-sw600dp-land its own binding type, which FragmentOnboardingBinding.bind returns for
 * that tag; all mapping and binding run in the parent.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout-sw600dp-land/fragment_onboarding: the same views as the default folder. */
public class FragmentOnboardingSw600dpLandBinding extends FragmentOnboardingBinding {
  public FragmentOnboardingSw600dpLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
