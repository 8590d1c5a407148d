package com.cylara.news.onboarding;

/** Hilt's injector for OnBoardingFragment: the component it is hosted in casts to this type and injects it. */
public interface OnboardingSummaryFragmentInjector {
  void inject(OnBoardingFragment onBoardingFragment);
}
