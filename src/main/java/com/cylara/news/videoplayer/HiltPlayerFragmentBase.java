/*
 * Base for PlayerFragment that sets up a fragment-level dependency component and injects the
 * fragment's fields on attach. Whichever onAttach overload runs creates the context wrapper once
 * and calls inject(), which acts only the first time. getContext() returns that wrapper, the
 * layout inflater is cloned into a fragment-bound wrapper, and the view-model factory is wrapped
 * by the library's fragment factory. componentManager() builds the FragmentComponentManager lazily
 * under componentLock.
 */
package com.cylara.news.videoplayer;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link PlayerFragment} that sets up its Hilt component and injects it on attach.
 */
public abstract class HiltPlayerFragmentBase extends BaseFragment
  implements GeneratedComponentManager<Object> {
  /**
   * Null until the first initContextWrapper call. After that it is kept, and onAttach(Activity)
   * checks later attaches against it.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the first host context in initContextWrapper; while still false, getContext() answers
   * null whenever there is no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile, which makes the lock-free read in componentManager() see either null or a finished
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops a second injection, as both onAttach overloads may run for one attach and the instance
   * may attach again later.
   */
  public boolean injected = false;

  public HiltPlayerFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Throws IllegalStateException when the kept wrapper belongs to another activity; a first
    // attach has no wrapper and passes.
    Preconditions.checkState(wrappedActivityContext == null ||
            FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      // The wrapper and the flag are created together and only when no wrapper exists yet, so
      // later attaches keep the first ones.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No host context gives null unless the flag disables that; otherwise the wrapper is built if
    // missing and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Retrieves the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so two threads that both saw null create only one manager.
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's configuration while inflating through a wrapper built from
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Raised before injecting, so an injection that throws is not tried again; the unsafe cast
      // expects this object to be a PlayerFragment.
      injected = true;
      ((PlayerFragmentInjector) generatedComponent()).inject((PlayerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
