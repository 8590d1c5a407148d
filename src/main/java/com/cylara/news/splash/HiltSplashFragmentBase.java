/*
 * Base for SplashFragment that builds the fragment's dependency component on demand and injects
 * the fragment's fields as it attaches. Each onAttach overload creates the context wrapper once
 * and calls inject(), guarded so injection happens once per instance. The same wrapper backs
 * getContext(), the layout inflater gets its own fragment-bound wrapper, and the view-model
 * factory is wrapped by the library's fragment factory. componentManager() creates the
 * FragmentComponentManager lazily under componentLock.
 */
package com.cylara.news.splash;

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
 * Base of {@link SplashFragment} that sets up its Hilt component and injects it on attach.
 */
public abstract class HiltSplashFragmentBase extends BaseFragment
  implements GeneratedComponentManager<Object> {
  /**
   * Null until the first initContextWrapper call. After that it is kept, and onAttach(Activity)
   * checks later attaches against it.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the first host context in initContextWrapper and false before that, which makes
   * getContext() return null when no host context exists.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in componentManager() never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to once, because both onAttach overloads can run and the same instance can
   * attach again.
   */
  public boolean injected = false;

  public HiltSplashFragmentBase(int contentLayoutId) {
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
    // Fails with IllegalStateException if a wrapper was made for another activity; on the first
    // attach the wrapper is null and the check passes.
    Preconditions.checkState(wrappedActivityContext == null ||
            FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Retrieves the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The inner check under the lock stops two threads that both saw null from creating two
          // managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Public but final, so subclasses may call it but cannot change it; both fields are set
   * together, only on the first call.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null unless the flag says otherwise; in the normal case
    // it returns the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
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
    // The clone keeps the inflater's configuration but inflates through a context wrapper built
    // from this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag goes up before injection, so an injection that throws is not attempted again; the
      // unsafe cast assumes this is a SplashFragment.
      injected = true;
      ((SplashFragmentInjector) generatedComponent()).inject((SplashFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
