/*
 * One static setter assigns the given PreferenceStorage to a CurrentConditionsView's coreConfig
 * field without checks.
 */
package com.cylara.news.weather.forecast;

import com.cylara.news.core.PreferenceStorage;

public final class CurrentConditionsViewInjections {
  public static void setCoreConfig(final CurrentConditionsView instance,
      final PreferenceStorage coreConfig) {
    instance.coreConfig = coreConfig;
  }
}
