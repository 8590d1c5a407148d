/*
 * Returns the fully qualified LocationViewModel class name as a constant string.
 */
package com.cylara.news.weather;

public final class LocationViewModelNames {
  public static String viewModelClassName() {
    return "com.cylara.news.weather.LocationViewModel";
  }
}
