package com.cylara.news;

public interface HomeActivityInjector {
  /**
   * Implemented by HomeActivityComponent. Hilt_HomeActivity.inject casts the activity component to
   * this type.
   */
  public void inject(HomeActivity homeActivity);
}
