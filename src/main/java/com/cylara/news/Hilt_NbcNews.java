/*
 * Application base that owns the app-wide Dagger component and injects the application's members
 * in onCreate. The supplier builds DaggerAppComponent with an ApplicationContextModule wrapping
 * this application, and ApplicationComponentManager calls it when generatedComponent is first
 * requested, then reuses the result.
 */
package com.cylara.news;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NbcNews extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent
              .builder()
              .applicationContextModule(
                  new ApplicationContextModule(Hilt_NbcNews.this))
              .build();        }
      });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flag set first so members are injected only once even if inject is called again.
      injected = true;
      ((NbcNewsInjector) generatedComponent()).inject(UnsafeCasts.<NbcNews>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before Application.onCreate runs, so a subclass that calls super.onCreate first sees
    // every injected field set.
    inject();
    super.onCreate();
  }
}
