/*
 * Supplies the LocationViewModel class-name string through both a static method and
 * Provider.get(). Each passes the value through Dagger's non-null check first.
 */
package com.cylara.news.weather;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationViewModelClassProvider implements Provider {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(LocationViewModelNames.viewModelClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
