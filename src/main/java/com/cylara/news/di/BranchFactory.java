/*
 * Static provider: the context goes to the module, and a null Branch from it throws instead of
 * being passed on.
 */
package com.cylara.news.di;

import android.content.Context;

import io.branch.referral.Branch;

import dagger.internal.Preconditions;

/**
 * The Branch instance for deep links (AppModule.provideBranch).
 */
public final class BranchFactory {
    public static Branch provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBranch(context));
    }
}
