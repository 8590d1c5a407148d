/*
 * Receiver base that, on every broadcast, makes sure its members were injected once from the
 * component found through the given context. Subclasses calling super.onReceive first get their
 * fields set before using them.
 */
package com.cylara.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppUpdateReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public Hilt_AppUpdateReceiver() {
    super();

    injectEnabled = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);

  }

  public void inject(Context context) {
    // Double-checked on the volatile flag so later broadcasts skip the lock; injected is set only
    // after inject returns, so a throwing injection is retried on the next broadcast.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          AppUpdateReceiverInjector
          injector = (AppUpdateReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          AppUpdateReceiver
          appUpdateReceiver = UnsafeCasts.unsafeCast(this);
          injector.inject(appUpdateReceiver);
          injected = true;
        }
      }
    }
  }

  public final boolean injectEnabled;
}
