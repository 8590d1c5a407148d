/*
 * One-method contract that takes a GpsLocationReceiver to inject into.
 */
package com.cylara.news.weather;

public interface GpsLocationReceiverInjector {
  void inject(GpsLocationReceiver gpsLocationReceiver);
}
