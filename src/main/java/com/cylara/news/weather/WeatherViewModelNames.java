/*
 * Returns the fully qualified WeatherViewModel class name as a constant string.
 */
package com.cylara.news.weather;

public final class WeatherViewModelNames {
  public static String viewModelClassName() {
    return "com.cylara.news.weather.WeatherViewModel";
  }
}
