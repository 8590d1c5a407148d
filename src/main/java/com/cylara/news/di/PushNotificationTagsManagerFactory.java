/*
 * Provides a PushNotificationTagsManager from a Context through
 * AppModule.providePushNotificationTagsManager; PushNotificationHandlerFactory takes this type as
 * its second input.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.news.notifications.PushNotificationTagsManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationTagsManagerFactory implements Provider<PushNotificationTagsManager> {
    private final Provider<Context> contextProvider;

    public PushNotificationTagsManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PushNotificationTagsManager provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePushNotificationTagsManager(context));
    }

    public PushNotificationTagsManager get() {
        // No caching here: every get reads the Context provider and calls the module method again.
        return provide(this.contextProvider.get());
    }

}
