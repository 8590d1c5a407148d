package com.cylara.news.news.detail;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt work of a fragment, as the committed Hilt fragment bases (HiltPlayerFragmentBase) do
 * it: the detail, gallery and browser fragment bases hand their overrides on to one of these.
 */
public final class FragmentHilt implements GeneratedComponentManager<Object> {
  private final Fragment fragment;
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  public FragmentHilt(Fragment fragment) {
    this.fragment = fragment;
  }

  /** Called from onAttach with the fragment's own context; true only the first time, when it is to be injected. */
  public boolean attach(Context context) {
    wrap(context);
    if (injected) return false;
    injected = true;
    return true;
  }

  private void wrap(Context context) {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(context, fragment);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
  }

  /** The context the fragment hands out: null while detached (unless the fix is off), else the component's wrapper. */
  public Context getContext(Context context) {
    if (context == null && !disableGetContextFix) {
      return null;
    }
    wrap(context);
    return componentContext;
  }

  public LayoutInflater layoutInflater(LayoutInflater inflater) {
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }

  public ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
