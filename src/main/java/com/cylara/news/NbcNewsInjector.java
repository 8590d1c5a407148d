/*
 * Declares the hook the application component calls to inject the NbcNews application's
 * dependencies.
 */
package com.cylara.news;

public interface NbcNewsInjector {
  public void inject(NbcNews nbcNews);
}
