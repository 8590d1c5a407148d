/*
 * Provider that returns the HomeViewModel class-name key each time get is called, after a non-null
 * check.
 */
package com.cylara.news;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Provides the view model key of HomeViewModel
public final class HomeViewModelKeyProvider implements Provider<String> {

  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    // checkNotNullFromProvides throws if the key is null; the constant string returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(HomeViewModelKey.getViewModelClassName());
  }
}
