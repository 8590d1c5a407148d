/*
 * Gives the messaging service its Hilt injection: onCreate injects it once, before the
 * superclass's onCreate, through the component of a lazily built service component manager, cast
 * to NbcFirebaseMessagingServiceInjector.
 */
package com.cylara.news.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NbcFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_NbcFirebaseMessagingService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag makes later calls do nothing, so the service is injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((NbcFirebaseMessagingServiceInjector)this.generatedComponent()).inject((NbcFirebaseMessagingService)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injecting first sets fields such as preferenceStorage before onNewToken or
        // onMessageReceived can read them.
        this.inject();
        super.onCreate();
    }
}
