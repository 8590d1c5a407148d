/*
 * Base fragment that lazily builds a Hilt fragment component and injects HomeFragment members once
 * when the fragment attaches. Each onAttach overload first builds a context wrapper around the
 * host context, then calls inject, which casts the generated component to HomeFragmentInjector and
 * itself to HomeFragment. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated here can reach this fragment's component.
 */
package com.cylara.news;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContextWrapper and kept; a non-null value means the fragment has been
   * attached before.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after detach.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject so members are set only on the first attach; later onAttach calls skip
   * injection.
   */
  public boolean injected = false;

  public HiltFragmentBase(
      int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity, otherwise
    // checkState throws with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() for the raw host context, because this class's own getContext
      // calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the raw context is null; unless the fix is disabled, null is returned instead
    // of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context so views it inflates can find this fragment's
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once created; the locked recheck stops two threads from
    // each building a manager.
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
   * This method creates the FragmentComponentManager instance only once in the life cycle
   * of the fragment, from componentManager() above.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call during injection does nothing.
      injected = true;
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      HomeFragment instance = UnsafeCasts.unsafeCast(this);
      injector.inject(instance);
    }
  }
}
