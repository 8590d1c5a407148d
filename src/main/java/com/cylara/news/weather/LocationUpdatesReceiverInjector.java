/*
 * One-method contract that takes a LocationUpdatesBroadcastReceiver to inject into.
 */
package com.cylara.news.weather;

public interface LocationUpdatesReceiverInjector {
  void inject(LocationUpdatesBroadcastReceiver locationUpdatesBroadcastReceiver);
}
