/*
 * Receiver base that, on every broadcast, injects its members once from the component reached
 * through the broadcast's context. Subclasses calling super.onReceive first have their fields set
 * before use.
 */
package com.cylara.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BootUpReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public Hilt_BootUpReceiver() {
    super();

    injectEnabled = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);

  }

  public void inject(Context context) {
    // Double-checked on the volatile flag so later broadcasts avoid the lock; the flag is set only
    // after injection succeeds, so an exception here leads to a retry next time.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          Object applicationComponent = BroadcastReceiverComponentManager.generatedComponent(context);
          BootUpReceiverInjector
          injector = (BootUpReceiverInjector) applicationComponent;
          BootUpReceiver
          bootUpReceiver = UnsafeCasts.unsafeCast(this);
          injector.inject(bootUpReceiver);
          injected = true;
        }
      }
    }
  }

  public final boolean injectEnabled;
}
