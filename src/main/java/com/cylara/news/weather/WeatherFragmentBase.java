/*
 * Hilt base class for WeatherFragment. On attach it builds a context wrapper once, then injects
 * once by casting the lazily created component to WeatherFragmentInjector. The component manager
 * is created with double-checked locking on componentLock. getContext, the default view-model
 * factory and the layout inflater all go through Hilt's wrappers. Both onAttach overloads share
 * the contextWrapper and injected state, so either may run first or both may run. However, a
 * second attach to a different activity fails the state check.
 */
package com.cylara.news.weather;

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

public abstract class WeatherFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and kept afterwards; getContext returns this wrapper in place of the
   * raw host context.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Guards inject() so dependencies are written once per instance, however many times onAttach
   * runs.
   */
  public boolean injected = false;
  
  public WeatherFragmentBase(final int contentLayoutId) {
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
    // A fragment reattached to a different activity would otherwise keep a wrapper for the old
    // one. The check fails when the stored wrapper's activity differs from the new activity, and
    // passes on the first attach, when the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
  
  private void initContextWrapper() {
    // Runs once: later attaches keep the first wrapper and the first disableGetContextFix value.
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
    // Builds the wrapper if getContext runs before onAttach has done so.
    initContextWrapper();
    return contextWrapper;
  }
  
  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check, made under
    // componentLock, stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  /**
   * Not final, so a subclass can supply a different manager; getComponentManager calls it at most
   * once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated onAttach through either overload
      // injects once. generatedComponent() must return a WeatherFragmentInjector, or the cast throws
      // ClassCastException.
      injected = true;
      ((WeatherFragmentInjector) generatedComponent()).inject((WeatherFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater with a Hilt context wrapper tied to this fragment, so views inflated
    // through it get that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
