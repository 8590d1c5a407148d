package com.cylara.news.onboarding;

/** Hilt's injector for OnBoardingAlertComposeFragment: the component it is hosted in casts to this type and injects it. */
public interface OnboardingTypeAheadFragmentInjector {
  void inject(OnBoardingAlertComposeFragment onBoardingAlertComposeFragment);
}
