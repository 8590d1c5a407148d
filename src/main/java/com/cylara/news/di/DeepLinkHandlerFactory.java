/*
 * Supplies a DeepLinkHandler by passing a Context, an ApiClient, a Branch instance and an
 * AnalyticsManager to AppModule.provideBranchDelegate. AdobeAnalyticsFactory in this package
 * produces the AnalyticsManager type. checkNotNullFromProvides converts a null module result into
 * a NullPointerException.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.deeplink.DeepLinkHandler;
import com.cylara.news.network.api.ApiClient;

import dagger.internal.Preconditions;
import io.branch.referral.Branch;
import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Provider<DeepLinkHandler> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<Branch> branchProvider;
    private final Provider<Context> contextProvider;

    /**
     * Constructor order (context, client, branch, analytics) differs from field declaration order;
     * get reads the fields by name, so only callers of this constructor depend on it.
     */
    public DeepLinkHandlerFactory(Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider, Provider<Branch> branchProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiClientProvider = apiClientProvider;
        this.branchProvider = branchProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static DeepLinkHandler provide(Context context, ApiClient apiClient, Branch branch, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBranchDelegate(context, apiClient, branch, analyticsManager));
    }

    public DeepLinkHandler get() {
        // Providers are queried in argument order on every call, so an exception from an earlier
        // provider stops the later ones from being asked.
        return provide(this.contextProvider.get(), this.apiClientProvider.get(), this.branchProvider.get(), this.analyticsManagerProvider.get());
    }

}
