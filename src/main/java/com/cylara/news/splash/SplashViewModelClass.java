package com.cylara.news.splash;

/**
 * Supplies the fully qualified name of the splash view model class.
 */
public final class SplashViewModelClass {
  /**
   * This string must match the view model's fully qualified class name, so moving or renaming the
   * class means updating it.
   */
  public static String viewModelClassName() {
    return "com.cylara.news.splash.SplashViewModel";
  }
}
