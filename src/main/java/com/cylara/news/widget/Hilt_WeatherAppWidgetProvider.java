/*
 * Widget provider base that injects its WeatherAppWidgetProvider subclass from the context's Hilt
 * component when it receives its first broadcast.
 */
package com.cylara.news.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeatherAppWidgetProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    /**
     * Double-checked locking on the volatile flag. The flag is set only after inject returns, so
     * an injection that throws is tried again on the next broadcast.
     */
    public void injectIfNecessary(Context context) {
        if (!this.injected) {
            synchronized(this.injectLock) {
                if (!this.injected) {
                    ((WeatherAppWidgetInjector)BroadcastReceiverComponentManager.generatedComponent(context)).inject((WeatherAppWidgetProvider)UnsafeCasts.unsafeCast(this));
                    this.injected = true;
                }
            }
        }

    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // Injecting first means the fields are set before super.onReceive dispatches to onUpdate
        // and the other widget callbacks.
        this.injectIfNecessary(context);
        super.onReceive(context, intent);
    }
}
