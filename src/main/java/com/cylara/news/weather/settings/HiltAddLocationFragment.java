/*
 * Base fragment over CoreScreenFragment that carries out Hilt field injection for an
 * AddLocationFragment during attach. Each onAttach overload first makes sure the component context
 * wrapper exists and then injects. Injection fetches the component from a manager built on first
 * use, casts it to AddLocationInjector and passes this fragment in. The injected flag limits this
 * to one run. The cached wrapper also backs getContext and the check against reattaching to
 * another activity. The view model factory and the layout inflater are both routed through the
 * same component.
 */
package com.cylara.news.weather.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.news.core.ui.CoreScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAddLocationFragment extends CoreScreenFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper linked to this fragment. It is created on the first initContextWrapper call
     * and kept for the rest of the instance's life.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When it is true, getContext returns the cached wrapper
     * even with no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because getComponentManager reads it outside the lock before deciding whether to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltAddLocationFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached again to a different activity
        ContextWrapper context = this.componentContext;
        boolean sameActivity;
        // Fails only on a repeat attach whose wrapper resolves to a different activity. A first
        // attach has a null wrapper and always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Double-checked locking: a thread locks only while the manager is unset, and the inner check
     * makes sure just one manager is created.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Later calls do nothing once the wrapper exists, so the flag keeps the value read at that
     * first call.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * The flag is raised before the component is asked to inject, so a second onAttach call on the
     * same instance skips injection.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddLocationInjector)this.generatedComponent()).inject((AddLocationFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag set in initContextWrapper is true.
        // If it is true, the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's DefaultViewModelFactories with the superclass factory, and the
        // result serves this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a component wrapper gives inflated views a context bound to
        // this fragment instead of the host context alone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
