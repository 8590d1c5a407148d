package com.cylara.news.onboarding;

import dagger.internal.Preconditions;

/**
 * The key under which the component's view model map holds {@link OnBoardingStateViewModel}.
 */
public final class OnBoardingViewModelKeys {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.cylara.news.onboarding.OnBoardingStateViewModel");
  }
}
