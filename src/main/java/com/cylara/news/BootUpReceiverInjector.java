/*
 * Declares the hook a component calls to inject a BootUpReceiver's dependencies.
 */
package com.cylara.news;

public interface BootUpReceiverInjector {
  public void inject(BootUpReceiver bootUpReceiver);
}
