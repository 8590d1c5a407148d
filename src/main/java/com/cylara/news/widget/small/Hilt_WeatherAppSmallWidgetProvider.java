package com.cylara.news.widget.small;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.cylara.news.widget.WeatherAppWidgetProvider;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same once-only injection as the medium provider, but through SmallWidgetInjector and its own
 * smallInjected flag: onReceive calls injectIfNecessary and then the superclass.
 */
public abstract class Hilt_WeatherAppSmallWidgetProvider extends WeatherAppWidgetProvider {
    public final Object componentLock = new Object();
    public volatile boolean smallInjected = false;

    public Hilt_WeatherAppSmallWidgetProvider() {
    }

    @Override
    public void injectIfNecessary(Context context) {
        if (!this.smallInjected) {
            synchronized(this.componentLock) {
                // The volatile flag lets later calls skip the lock; this second check stops a
                // thread that waited on the lock from injecting again, and a throwing inject
                // leaves the flag false for a retry.
                if (!this.smallInjected) {
                    ((SmallWidgetInjector)BroadcastReceiverComponentManager.generatedComponent(context)).inject((WeatherAppSmallWidgetProvider)UnsafeCasts.unsafeCast(this));
                    this.smallInjected = true;
                }
            }
        }

    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // Injection comes first so the superclass's handling of the intent runs with fields
        // already set.
        injectIfNecessary(context);
        super.onReceive(context, intent);
    }
}
