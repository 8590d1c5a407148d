package com.cylara.news.onboarding;

import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.weather.LocationSettingsHandler;

/** Sets the injected fields of {@link OnBoardingWeatherFragment}; the component calls these. */
public final class OnBoardingWeatherInjector {
  public static void injectLocationSettingsHandler(OnBoardingWeatherFragment fragment, LocationSettingsHandler handler) {
    fragment.locationSettingsHandler = handler;
  }

  public static void injectAppHelper(OnBoardingWeatherFragment fragment, AppHelper appHelper) {
    fragment.appHelper = appHelper;
  }
}
