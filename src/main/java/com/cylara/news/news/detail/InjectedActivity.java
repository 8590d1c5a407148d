package com.cylara.news.news.detail;

import androidx.lifecycle.ViewModelProvider;

import com.cylara.news.core.ui.NbcActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt work of the detail, gallery and browser activities, as Hilt_HomeActivity does it: the
 * activity is injected once its context is available, through its own injector (see inject).
 */
public abstract class InjectedActivity extends NbcActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  public InjectedActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        inject(generatedComponent());
      }
    });
  }

  /** Casts the activity component to this activity's injector and injects it. */
  protected abstract void inject(Object component);

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
