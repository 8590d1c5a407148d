/*
 * Base for the ongoing-notification job service that fills the service's fields from its
 * dependency component when the service is created. componentManager() builds one
 * ServiceComponentManager on first use, generatedComponent() reads the component through it, and
 * inject(), called from onCreate, casts the component to OngoingNotificationJobServiceInjector and
 * passes this service in.
 */
package com.cylara.news.ongoingnotification;

import android.app.job.JobService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OngoingNotificationJobService extends JobService
    implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Retrieves the component manager, creating it on first use.
   */
  public final ServiceComponentManager componentManager() {
    // Double-checked creation: the volatile read skips the lock once the manager exists, and the
    // inner check stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set when any later callback of
    // the service runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a second call does nothing even if the first injection
      // threw.
      injected = true;
      ((OngoingNotificationJobServiceInjector) generatedComponent()).inject((OngoingNotificationJobService) UnsafeCasts.unsafeCast(this));
    }
  }
}
