/*
 * Static provider that hands the context to the module and throws rather than pass on a null
 * controller.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.browser.customtab.CustomTabServiceController;

import dagger.internal.Preconditions;

/**
 * The custom-tab service controller (AppModule.provideCustomTabHelper).
 */
public final class CustomTabFactory {
    public static CustomTabServiceController provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomTabHelper(context));
    }
}
