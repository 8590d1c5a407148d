package com.cylara.news.onboarding;

/** Hilt's injector for OnBoardingWeatherFragment: the component it is hosted in casts to this type and injects it. */
public interface OnboardingCityWeatherFragmentInjector {
  void inject(OnBoardingWeatherFragment onBoardingWeatherFragment);
}
