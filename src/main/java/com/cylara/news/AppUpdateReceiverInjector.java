/*
 * Declares the hook a component calls to inject an AppUpdateReceiver's dependencies.
 */
package com.cylara.news;

public interface AppUpdateReceiverInjector {
  public void inject(AppUpdateReceiver appUpdateReceiver);
}
