package com.cylara.news;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.news.core.ui.NbcActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends NbcActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HomeActivity() {
    // Registered in the constructor, so injection runs as soon as the activity's context becomes
    // available.
    registerInjectListener();
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager instance for the Activity. This method returns one single
   * instance which is lazily initialized.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy init gives one ActivityComponentManager per activity, even when called
    // from several threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This method creates ActivityComponentManager instance only once in the activity life cycle
   * in the [getComponentManager] method above. This method could also be used to provide custom
   * implementation of the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the fallback for view models Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members, only on the first call.
   */
  public void inject() {
    if (!injected) {
      // Nothing is locked here, so call it only on the main thread. The flag is set before
      // injecting, so a nested call does nothing.
      injected = true;
      HomeActivityInjector
          injector = (HomeActivityInjector) generatedComponent();
      HomeActivity
          homeActivity = UnsafeCasts.unsafeCast(this);
      injector.inject(homeActivity);
    }
  }
}
