package com.cylara.news.onboarding;

/** Hilt's injector for OnBoardingAlertFragment: the component it is hosted in casts to this type and injects it. */
public interface OnboardingHotTopicsFragmentInjector {
  void inject(OnBoardingAlertFragment onBoardingAlertFragment);
}
