/*
 * The provided type is AlertTagStore, built by passing a Context and a PushNotificationTagsManager
 * to AppModule.provideUrbanAirshipHelper. PushNotificationTagsManagerFactory produces the tags
 * manager type from a Context.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.news.notifications.AlertTagStore;
import com.cylara.news.news.notifications.PushNotificationTagsManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationHandlerFactory implements Provider<AlertTagStore> {
    private final Provider<Context> contextProvider;
    private final Provider<PushNotificationTagsManager> pushNotificationTagsManagerProvider;

    public PushNotificationHandlerFactory(Provider<Context> contextProvider, Provider<PushNotificationTagsManager> pushNotificationTagsManagerProvider) {
        this.contextProvider = contextProvider;
        this.pushNotificationTagsManagerProvider = pushNotificationTagsManagerProvider;
    }

    public static AlertTagStore provide(Context context, PushNotificationTagsManager pushNotificationTagsManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUrbanAirshipHelper(context, pushNotificationTagsManager));
    }

    public AlertTagStore get() {
        // Reads both providers on each call; a null from the module method becomes a
        // NullPointerException.
        return provide(this.contextProvider.get(), this.pushNotificationTagsManagerProvider.get());
    }

}
