/*
 * A RelativeLayout base that injects its dependencies through Hilt as soon as it is built. Each
 * constructor calls inject. inject asks the lazily created ViewComponentManager for the generated
 * component, casts it to NbcAdViewInjector and passes this view, cast to NbcAdView. The injected
 * flag limits injection to a single pass per instance.
 */
package com.cylara.news.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableRelativeLayout extends RelativeLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Because inject runs inside the constructor, a subclass override of inject runs before
        // that subclass's own field initializers.
        inject();
    }

    public InjectableRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        // The manager is created on first use and then reused, so every call to generatedComponent
        // sees the same manager.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the inject call, so any later call to inject returns without
            // injecting again.
            this.injected = true;
            ((NbcAdViewInjector) this.generatedComponent()).inject((NbcAdView) UnsafeCasts.unsafeCast(this));
        }
    }
}
