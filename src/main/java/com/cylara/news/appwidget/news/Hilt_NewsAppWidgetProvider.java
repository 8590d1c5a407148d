/*
 * Uses double-checked locking on a volatile flag, so that broadcasts arriving together inject the
 * provider only once. onReceive has to inject before handing the intent to AppWidgetProvider.
 */
package com.cylara.news.appwidget.news;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the news widget provider: injects it from the application's component on the first
 * broadcast, before the widget callbacks run.
 */
public abstract class Hilt_NewsAppWidgetProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    public void injectIfNecessary(Context context) {
        if (!this.injected) {
            synchronized(this.injectLock) {
                // Checked again under the lock, so a thread that waited here sees the flag set and
                // skips injecting.
                if (!this.injected) {
                    ((NewsAppWidgetInjector)BroadcastReceiverComponentManager.generatedComponent(context)).inject((NewsAppWidgetProvider)UnsafeCasts.unsafeCast(this));
                    // Set only after inject returns, so an injection that throws is tried again on
                    // the next broadcast.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        this.injectIfNecessary(context);
        super.onReceive(context, intent);
    }
}
