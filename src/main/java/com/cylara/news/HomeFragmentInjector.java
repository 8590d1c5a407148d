/*
 * Declares the hook the fragment component calls to inject a HomeFragment's dependencies.
 */
package com.cylara.news;

public interface HomeFragmentInjector {
  public void inject(HomeFragment homeFragment);
}
