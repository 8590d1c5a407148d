package com.cylara.news.splash;

import javax.inject.Provider;

/**
 * Provides the splash view model class name as a non-null key.
 */
public final class SplashViewModelClassProvider implements Provider<String> {
  @Override
  public String get() {
    // Returns the same value as viewModelClassKey(); this method only adapts it to Provider.
    return viewModelClassKey();
  }

  public static String viewModelClassKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SplashViewModelClass.viewModelClassName());
  }
}
