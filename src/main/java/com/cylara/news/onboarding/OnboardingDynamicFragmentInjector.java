package com.cylara.news.onboarding;

/** Hilt's injector for OnBoardingPageComposeFragment: the component it is hosted in casts to this type and injects it. */
public interface OnboardingDynamicFragmentInjector {
  void inject(OnBoardingPageComposeFragment onBoardingPageComposeFragment);
}
