/*
 * Static setters that the component calls to fill OnBoardingFragment's injected fields.
 */
package com.cylara.news.onboarding;

import com.cylara.news.config.ConfigStore;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;

/** Sets the injected fields of {@link OnBoardingFragment}; the component calls these. */
public final class OnBoardingInjector {
  public static void injectPreferenceStorage(OnBoardingFragment fragment, PreferenceStorage preferenceStorage) {
    fragment.preferenceStorage = preferenceStorage;
  }

  public static void injectConfigStore(OnBoardingFragment fragment, ConfigStore configStore) {
    // The field names differ from the types: ConfigStore goes into appConfig and AppHelper into
    // locationHelper.
    fragment.appConfig = configStore;
  }

  public static void injectAppHelper(OnBoardingFragment fragment, AppHelper appHelper) {
    fragment.locationHelper = appHelper;
  }
}
