/*
 * Returns the fully qualified HomeViewModel class name as a fixed string key.
 */
package com.cylara.news;

public final class HomeViewModelKey {
  public static String getViewModelClassName()
  {
    return "com.cylara.news.HomeViewModel";
  }
}
