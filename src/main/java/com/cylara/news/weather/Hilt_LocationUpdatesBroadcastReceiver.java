/*
 * Double-checked locking on componentLock lets the application component, cast to
 * LocationUpdatesReceiverInjector, inject each receiver instance once, even when broadcasts arrive
 * on several threads.
 */
package com.cylara.news.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LocationUpdatesBroadcastReceiver's fields the first time a broadcast arrives.
 */
public abstract class Hilt_LocationUpdatesBroadcastReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Subclasses call this first so their fields are set before they read them.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          Object applicationComponent = BroadcastReceiverComponentManager.generatedComponent(context);
          ((LocationUpdatesReceiverInjector) applicationComponent).inject((LocationUpdatesBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          // Left false when inject throws, so the next broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
