/*
 * Hilt base class for WeatherForecastFragment. Each onAttach overload wraps the context on first
 * use and then injects once, casting the component to WeatherForecastFragmentInjector. The
 * component manager is created lazily under componentLock using a double check, and
 * generatedComponent reads through it. getContext, the view-model factory and the inflater all
 * pass through Hilt wrappers, and the two attach paths share the same wrapper and injected flag.
 * Reattaching to a different activity fails the state check.
 */
package com.cylara.news.weather.forecast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.news.core.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WeatherForecastFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set once on first attach and reused; getContext returns it rather than the host context.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  
  /**
   * Volatile so the unlocked read in getComponentManager sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Ensures inject() writes dependencies only once per instance, even across repeated onAttach
   * calls.
   */
  public boolean injected = false;
  
  public WeatherForecastFragmentBase(final int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }
  
  @CallSuper
  @MainThread
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a stored wrapper belongs to a different activity than the new one; on the first
    // attach the wrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
  
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check under the lock keeps two threads that both passed the first check
      // from creating two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  /**
   * Only the first call creates the wrapper and reads the get-context fix flag from the raw
   * context. Because the method is public final, outside callers can trigger it but subclasses
   * cannot change it.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // Once detached, only keep handing out the wrapper when the flag allows it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a getContext call that arrives before onAttach has built the wrapper.
    initContextWrapper();
    return contextWrapper;
  }
  
  public void inject() {
    if (!injected) {
      // Setting the flag first means a second onAttach skips injection. generatedComponent() must return a
      // WeatherForecastFragmentInjector, or the cast throws ClassCastException.
      injected = true;
      ((WeatherForecastFragmentInjector) generatedComponent()).inject((WeatherForecastFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the default factory returned by super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper tied to this fragment, so views it inflates receive
    // that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
