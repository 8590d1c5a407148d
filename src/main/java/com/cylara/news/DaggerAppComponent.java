/*
 * Builds the app's dependency graph as a tree of nested components: one app component,
 * activity-retained components under it, and activity, fragment, view, view-with-fragment, service
 * and view-model components below those. Each child builder receives its parent component objects,
 * checks the Android object it needs, then builds. App-wide objects are created lazily through one
 * index-switching provider and memoized, so every child reaches the same instances through
 * appComponentImpl. The inject methods copy these shared objects into framework-created Android
 * classes. View models and WorkManager workers are built per request from the same shared objects.
 * Construction starts at builder().
 */
package com.cylara.news;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.analytics.chartbeat.ChartbeatTracker;
import com.cylara.news.analytics.comscore.ComScoreManager;
import com.cylara.news.appwidget.AppWidgetHelper;
import com.cylara.news.appwidget.news.NewsAppWidgetProvider;
import com.cylara.news.appwidget.news.NewsAppWidgetProviderInjector;
import com.cylara.news.appwidget.news.NewsAppWidgetWorker;
import com.cylara.news.appwidget.news.NewsWidgetRemoteViewsInjector;
import com.cylara.news.appwidget.news.NewsWidgetRemoteViewsService;
import com.cylara.news.browser.BrowserActivity;
import com.cylara.news.browser.BrowserFragment;
import com.cylara.news.browser.BrowserInjector;
import com.cylara.news.browser.customtab.CustomTabServiceController;
import com.cylara.news.config.ConfigFetchHandler;
import com.cylara.news.config.ConfigStore;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.other.UpdateChecker;
import com.cylara.news.core.other.UrlHelper;
import com.cylara.news.core.ui.BaseFragmentInjector;
import com.cylara.news.core.ui.view.NbcAdViewSetters;
import com.cylara.news.core.ui.view.NbcAdView;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.core.utils.OneTrustReceiver;
import com.cylara.news.core.utils.OneTrustReceiverSetters;
import com.cylara.news.core.utils.StorageHelper;
import com.cylara.news.data.repository.ConfigRepository;
import com.cylara.news.data.repository.NewsRepository;
import com.cylara.news.data.repository.ScoresRepository;
import com.cylara.news.data.repository.WeatherRepository;
import com.cylara.news.deeplink.DeepLinkHandler;
import com.cylara.news.di.AdobeAnalyticsFactory;
import com.cylara.news.di.ApiClientFactory;
import com.cylara.news.di.AppHelperFactory;
import com.cylara.news.di.AppPreferencesFactory;
import com.cylara.news.di.AppWidgetHelperFactory;
import com.cylara.news.di.ArticleMapperFactory;
import com.cylara.news.di.BranchFactory;
import com.cylara.news.di.ChartbeatTrackerFactory;
import com.cylara.news.di.ComScoreManagerFactory;
import com.cylara.news.di.ConfigFetchHandlerFactory;
import com.cylara.news.di.ConfigHelperFactory;
import com.cylara.news.di.ConfigRepositoryFactory;
import com.cylara.news.di.ConfigStoreFactory;
import com.cylara.news.di.ConfigUtilsFactory;
import com.cylara.news.di.CustomTabFactory;
import com.cylara.news.di.DeepLinkHandlerFactory;
import com.cylara.news.di.InteractiveRadarFactory;
import com.cylara.news.di.NewsAppWidgetProviderFactory;
import com.cylara.news.di.NewsCacheFactory;
import com.cylara.news.di.ProcessLifeCycleObserverFactory;
import com.cylara.news.di.PushNotificationHandlerFactory;
import com.cylara.news.di.PushNotificationTagsManagerFactory;
import com.cylara.news.di.ScoresRepositoryFactory;
import com.cylara.news.di.StorageHelperFactory;
import com.cylara.news.di.UpdateCheckerFactory;
import com.cylara.news.di.UrlHelperFactory;
import com.cylara.news.di.WeatherAlertsFactory;
import com.cylara.news.di.WeatherCacheFactory;
import com.cylara.news.di.WeatherProviderFactory;
import com.cylara.news.di.WeatherRepositoryFactory;
import com.cylara.news.di.WorkManagerFactory;
import com.cylara.news.gallery.GalleryActivity;
import com.cylara.news.gallery.GalleryActivityInjector;
import com.cylara.news.gallery.GalleryDetailFragment;
import com.cylara.news.gallery.GalleryFragment;
import com.cylara.news.gallery.GalleryInjector;
import com.cylara.news.nbcsports.scores.ScoreViewModel;
import com.cylara.news.nbcsports.scores.ScoreViewModelKeys;
import com.cylara.news.nbcsports.scores.ui.ScoreCardFragment;
import com.cylara.news.nbcsports.scores.ui.ScoreCardInjector;
import com.cylara.news.nbcsports.scores.ui.ScoresFragment;
import com.cylara.news.nbcsports.scores.ui.ScoresInjector;
import com.cylara.news.network.api.ApiClient;
import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.ArticleResponse;
import com.cylara.news.network.model.WeatherData;
import com.cylara.news.news.NewsFragment;
import com.cylara.news.news.NewsInjector;
import com.cylara.news.news.WarTopDialogFragment;
import com.cylara.news.news.WarTopDialogInjector;
import com.cylara.news.news.alertinbox.AlertInboxFragment;
import com.cylara.news.news.alertinbox.AlertInboxInjector;
import com.cylara.news.news.alertinbox.AlertInboxViewModel;
import com.cylara.news.news.alertinbox.AlertInboxViewModelKeys;
import com.cylara.news.news.detail.ArticleDetailInjector;
import com.cylara.news.news.detail.ArticleDetailViewModel;
import com.cylara.news.news.detail.DetailActivity;
import com.cylara.news.news.detail.DetailActivityInjector;
import com.cylara.news.news.detail.DetailFragment;
import com.cylara.news.news.detail.DetailFragmentInjector;
import com.cylara.news.news.detail.DetailViewModelKeys;
import com.cylara.news.news.detail.article.ArticleDetailFragment;
import com.cylara.news.news.detail.article.ArticleDetailViewInjector;
import com.cylara.news.news.detail.article.ArticleViewModelKeys;
import com.cylara.news.news.detail.video.VideoDetailFragment;
import com.cylara.news.news.detail.video.VideoDetailFragmentViewModel;
import com.cylara.news.news.detail.video.VideoDetailViewModelKeys;
import com.cylara.news.news.discover.DiscoverFragment;
import com.cylara.news.news.discover.DiscoverInjector;
import com.cylara.news.news.discover.search.SearchNewsFragment;
import com.cylara.news.news.discover.search.SearchNewsInjector;
import com.cylara.news.news.discover.search.SearchViewModel;
import com.cylara.news.news.discover.search.SearchViewModelKeys;
import com.cylara.news.news.latest.LatestNewsFragment;
import com.cylara.news.news.latest.LatestNewsInjector;
import com.cylara.news.news.latest.LatestViewModel;
import com.cylara.news.news.latest.LatestViewModelKeys;
import com.cylara.news.news.notifications.AlertTagListFragment;
import com.cylara.news.news.notifications.AlertTagListInjector;
import com.cylara.news.news.notifications.AlertTagStore;
import com.cylara.news.news.notifications.PushNotificationTagsManager;
import com.cylara.news.news.section.SectionFragment;
import com.cylara.news.news.section.SectionInjector;
import com.cylara.news.news.section.SectionViewModel;
import com.cylara.news.news.section.SectionViewModelFactory;
import com.cylara.news.news.section.SectionViewModelInjector;
import com.cylara.news.news.section.SectionViewModelKeys;
import com.cylara.news.news.topnews.TopNewsFragment;
import com.cylara.news.news.topnews.TopNewsInjector;
import com.cylara.news.news.topnews.TopNewsViewModel;
import com.cylara.news.news.topnews.TopNewsViewModelKeys;
import com.cylara.news.news.ui.atoms.LeadMediaLayout;
import com.cylara.news.news.ui.atoms.LiveGameCardInjector;
import com.cylara.news.news.ui.atoms.LiveGameCardView;
import com.cylara.news.news.ui.model.mapper.ArticleMapper;
import com.cylara.news.news.videohub.VideoHubFragment;
import com.cylara.news.news.videohub.VideoHubInjector;
import com.cylara.news.news.videohub.VideoHubViewModel;
import com.cylara.news.news.videohub.VideoHubViewModelKeys;
import com.cylara.news.onboarding.OnBoardingAlertComposeFragment;
import com.cylara.news.onboarding.OnBoardingAlertFragment;
import com.cylara.news.onboarding.OnBoardingAlertInjector;
import com.cylara.news.onboarding.OnBoardingFragment;
import com.cylara.news.onboarding.OnBoardingInjector;
import com.cylara.news.onboarding.OnBoardingPageComposeFragment;
import com.cylara.news.onboarding.OnBoardingStateViewModel;
import com.cylara.news.onboarding.OnBoardingViewModelKeys;
import com.cylara.news.onboarding.OnBoardingWeatherFragment;
import com.cylara.news.onboarding.OnBoardingWeatherInjector;
import com.cylara.news.ongoingnotification.OngoingNotificationJobService;
import com.cylara.news.ongoingnotification.OngoingNotificationJobServiceMembersInjector;
import com.cylara.news.service.NbcFirebaseMessagingServiceMembersInjector;
import com.cylara.news.service.NbcFirebaseMessagingService;
import com.cylara.news.settings.DebugPreferenceFragment;
import com.cylara.news.settings.DebugPreferenceFragmentMembersInjector;
import com.cylara.news.settings.SettingsFragment;
import com.cylara.news.settings.SettingsFragmentMembersInjector;
import com.cylara.news.splash.SplashFragment;
import com.cylara.news.splash.SplashFragmentMembersInjector;
import com.cylara.news.splash.SplashViewModel;
import com.cylara.news.splash.SplashViewModelClassProvider;
import com.cylara.news.utils.ConfigHelper;
import com.cylara.news.videoplayer.PlayerFragment;
import com.cylara.news.videoplayer.PlayerFragmentMembersInjector;
import com.cylara.news.weather.GpsLocationReceiver;
import com.cylara.news.weather.GpsLocationReceiverInjections;
import com.cylara.news.weather.LocationSettingsHandler;
import com.cylara.news.weather.LocationUpdatesBroadcastReceiver;
import com.cylara.news.weather.LocationUpdatesReceiverInjections;
import com.cylara.news.weather.LocationViewModel;
import com.cylara.news.weather.LocationViewModelClassProvider;
import com.cylara.news.weather.WeatherFragment;
import com.cylara.news.weather.WeatherFragmentInjections;
import com.cylara.news.weather.WeatherViewModel;
import com.cylara.news.weather.WeatherViewModelClassProvider;
import com.cylara.news.weather.alerts.TwcAlertsWorker;
import com.cylara.news.weather.forecast.CurrentConditionsView;
import com.cylara.news.weather.forecast.CurrentConditionsViewInjections;
import com.cylara.news.weather.forecast.WeatherForecastFragment;
import com.cylara.news.weather.forecast.WeatherForecastFragmentInjections;
import com.cylara.news.weather.forecast.WeatherForecastView;
import com.cylara.news.weather.forecast.WeatherForecastViewInjections;
import com.cylara.news.weather.forecast.hourly.ChartViewInjector;
import com.cylara.news.weather.forecast.hourly.NbcChartView;
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager;
import com.cylara.news.weather.interactiveradar.RadarTimeLineView;
import com.cylara.news.weather.interactiveradar.RadarTimeLineViewInjector;
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsFieldInjector;
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsFragment;
import com.cylara.news.weather.settings.AddLocationFieldInjector;
import com.cylara.news.weather.settings.AddLocationFragment;
import com.cylara.news.weather.settings.LocationSettingsFieldInjector;
import com.cylara.news.weather.settings.LocationSettingsFragment;
import com.cylara.news.weather.twcalerts.TwcAlertsCallback;
import com.cylara.news.widget.WeatherAppWidgetFieldInjector;
import com.cylara.news.widget.WeatherAppWidgetProvider;
import com.cylara.news.widget.WeatherAppWidgetWorker;
import com.cylara.news.widget.WeatherWidgetRemoteViewsFieldInjector;
import com.cylara.news.widget.WeatherWidgetRemoteViewsService;
import com.cylara.news.widget.medium.WeatherAppMediumWidgetProvider;
import com.cylara.news.widget.small.WeatherAppSmallWidgetProvider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The outer class holds no state; it only nests the component and builder classes and exposes the
 * static builder() that creates the root of the graph.
 */
public final class DaggerAppComponent {

    /**
     * Collects the Activity for one activity component. The app and retained components are fixed
     * when the builder is created, so every component it builds hangs under the retained component
     * that handed out this builder.
     */
    private static final class ActivityBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Stays null until activity(...) is called; build() refuses to run while it is still null.
         */
        private Activity activity;

        private ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // Preconditions.checkNotNull throws NullPointerException for a null activity, so a
            // null argument fails here rather than at build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HomeActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException when activity(...) was never
            // called. Each build() returns a new ActivityImpl, so calling it twice gives two
            // activity components that share the same retained parent.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }
    }

    /**
     * Activity-level component. It keeps the Activity so the fragment-scoped radar provider can
     * read activityImpl.activity, and passes itself to fragment and view builders as their parent.
     * It holds no providers of its own; every injected value comes from the app component.
     */
    private static final class ActivityImpl extends HomeActivityComponent {
        /**
         * Same object as this; child builders receive it as their typed parent component.
         */
        private final ActivityImpl activityImpl = this;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private final Activity activity;

        /**
         * Stores the three references only; nothing is built here, so creating an activity
         * component is cheap until an inject method runs.
         */
        private ActivityImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activity;
        }

        /**
         * Sets the app-wide chartbeat tracker on the activity and returns the same instance, so
         * repeated calls set the same tracker object again.
         */
        private DetailActivity injectDetailActivity(DetailActivity detailActivity) {
            DetailActivityInjector.injectChartbeatTracker(detailActivity, this.appComponentImpl.chartbeatProvider.get());
            return detailActivity;
        }

        /**
         * Same single setter as the detail activity; both activities receive the one tracker held
         * by chartbeatProvider.
         */
        private GalleryActivity injectGalleryActivity(GalleryActivity galleryActivity) {
            GalleryActivityInjector.injectChartbeatTracker(galleryActivity, this.appComponentImpl.chartbeatProvider.get());
            return galleryActivity;
        }

        /**
         * Every setter reads a memoized app-scoped provider. The first HomeActivity injection can
         * therefore build whole chains, for example configUtilsProvider builds ConfigStore and
         * AppHelper first (ids 9, 10, 2), while later injections only reuse those instances.
         */
        private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
            HomeActivityMembersInjector.injectChartbeatTracker(homeActivity, this.appComponentImpl.chartbeatProvider.get());
            HomeActivityMembersInjector.injectAnalytics(homeActivity, this.appComponentImpl.adobeAnalyticsProvider.get());
            HomeActivityMembersInjector.injectPreferenceStorage(homeActivity, this.appComponentImpl.appCore.get());
            HomeActivityMembersInjector.injectConfigUtils(homeActivity, this.appComponentImpl.configUtilsProvider.get());
            HomeActivityMembersInjector.injectWorkManager(homeActivity, this.appComponentImpl.workManagerProvider.get());
            HomeActivityMembersInjector.injectUpdateChecker(homeActivity, this.appComponentImpl.coreOtherProvider.get());
            return homeActivity;
        }

        @Override
        public void inject(BrowserActivity browserActivity) {
        }

        /**
         * The public inject overloads only forward to the private helpers above. Java picks the
         * overload by the argument's static type, so an object passed as a supertype receives that
         * supertype's setters.
         */
        @Override
        public void inject(DetailActivity detailActivity) {
            injectDetailActivity(detailActivity);
        }

        @Override
        public void inject(GalleryActivity galleryActivity) {
            injectGalleryActivity(galleryActivity);
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }

        /**
         * Builds a new factory-factory on each call. It pairs the fixed key set from
         * getViewModelKeys with a fresh ViewModelBuilder bound to this activity's retained
         * component, so view models built through it reach app-scoped and retained objects but not
         * this activity's own objects.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(this.appComponentImpl, this.activityRetainedComponentImpl));
        }

        /**
         * Returns a new builder per call; each fragment component built from it shares this
         * activity component and its retained parent.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl);
        }

        /**
         * Returns a new builder per call; views built through it get this activity component as
         * parent, without any fragment in between.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl);
        }

        /**
         * Lists the view model keys the factory treats as injectable. It is built from 15 key
         * sources, and each key has to equal a string key of ViewModelImpl.getHiltViewModelMap for
         * a provider to be found. ImmutableSet.of drops duplicates without error, so a repeated
         * key would shrink the set instead of failing.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AlertInboxViewModelKeys.getViewModelKey(), DetailViewModelKeys.getViewModelKey(), ArticleViewModelKeys.getViewModelKey(), HomeViewModelKeyProvider.getViewModelKey(), LatestViewModelKeys.getViewModelKey(), LocationViewModelClassProvider.getClassName(), OnBoardingViewModelKeys.getViewModelKey(), ScoreViewModelKeys.getViewModelKey(), SearchViewModelKeys.getViewModelKey(), SectionViewModelKeys.getViewModelKey(), SplashViewModelClassProvider.viewModelClassKey(), TopNewsViewModelKeys.getViewModelKey(), VideoDetailViewModelKeys.getViewModelKey(), VideoHubViewModelKeys.getViewModelKey(), WeatherViewModelClassProvider.getClassName());
        }
    }

    /**
     * Needs nothing beyond the app component; each build() creates a separate retained component
     * with its own lifecycle.
     */
    private static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private ActivityRetainedBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl(this.appComponentImpl);
        }
    }

    /**
     * Sits between the app component and activity components. It owns one memoized
     * ActivityRetainedLifecycle and passes itself to every activity builder it creates, so all
     * activity components built from it share that lifecycle.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        /**
         * Assigned in initialize() during construction; reading it before the constructor finishes
         * would see null.
         */
        private Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        // Supplies the retained lifecycle; 0 is the only valid id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The cast to T is unchecked; a caller expecting any type other than
                // ActivityRetainedLifecycle would fail with ClassCastException where the value is
                // used, not inside get().
                if (this.id == 0) {
                    return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * appComponentImpl is assigned before initialize() because the switching provider is
         * created with that field's value.
         */
        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        private void initialize() {
            // DoubleCheck memoizes the first get() under a lock, so every call to
            // getActivityRetainedLifecycle on this component returns the same object, while
            // another retained component gets its own.
            this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, 0));
        }

        /**
         * Each call returns a new builder tied to this retained component, so activity components
         * recreated from it still see the same retained lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(this.appComponentImpl, this.activityRetainedComponentImpl);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the switching provider; later calls
            // return the memoized instance.
            return this.activityRetainedLifecycleProvider.get();
        }
    }

    /**
     * Entry builder for the whole graph. It requires the ApplicationContextModule, which supplies
     * the Context and Application read by most app-scoped bindings.
     */
    public static final class AppComponentBuilder {
        private ApplicationContextModule applicationContextModule;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Fails with NullPointerException on a null module, so the field is never set to null
            // through this method.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponentBase build() {
            // Throws IllegalStateException if the module was never set. Each build() returns a new
            // AppComponentImpl with its own singletons, so two built graphs never share instances.
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(this.applicationContextModule);
        }
    }

    /**
     * Root component holding every app-scoped provider. All provider fields are assigned in
     * initialize() during construction, and each one creates its object on its first get(), so
     * nothing is built until an injection or child component asks for it.
     */
    private static final class AppComponentImpl extends AppComponentBase {
        private Provider<AnalyticsManager> adobeAnalyticsProvider;
        /**
         * Source of Context through provideContext and Application through provideApplication; set
         * once in the constructor before initialize().
         */
        private final ApplicationContextModule applicationModule;
        private Provider<AppHelper> appUtilsProvider;
        private Provider<ApiCache<String, ArticleResponse>> apiCacheProvider;
        private Provider<ApiClient> apiClientProvider;
        private Provider<AppWidgetHelper> appWidgetHelperProvider;
        /**
         * Same object as this; passed to switching providers and child builders so they can reach
         * the shared providers.
         */
        private final AppComponentImpl appComponentImpl = this;
        private Provider<ArticleMapper> articleMapperProvider;
        private Provider<ConfigRepository> configRepositoryProvider;
        private Provider<PushNotificationTagsManager> pushTagsProvider;
        /**
         * Supplies the AlertTagStore built in case 14, which depends on pushTagsProvider.
         */
        private Provider<AlertTagStore> pushNotificationHandlerProvider;
        /**
         * Supplies the PreferenceStorage from case 0. It is the most widely read binding here,
         * feeding the url helper, config fetch handler, analytics, update checker, storage helper,
         * config helper and weather alerts bindings as well as many injections.
         */
        private Provider<PreferenceStorage> appCore;
        private Provider<Branch> branchProvider;
        private Provider<ChartbeatTracker> chartbeatProvider;
        private Provider<ComScoreManager> comscoreProvider;
        private Provider<ConfigFetchHandler> configFetchProvider;
        /**
         * Supplies the ConfigStore from case 10; configUtilsProvider wraps it, and a few injectors
         * and OnBoardingStateViewModel read it directly.
         */
        private Provider<ConfigStore> configManagerProvider;
        private Provider<ConfigUtils> configUtilsProvider;
        private Provider<ScoresRepository> scoresRepositoryProvider;
        private Provider<CustomTabServiceController> customTabProvider;
        private Provider<DeepLinkHandler> deepLinkProvider;
        private Provider<ProcessLifeCycleObserver> processLifecycleProvider;
        private Provider<StorageHelper> storageProvider;
        private Provider<TwcAlertsCallback> twcAlertsProvider;
        /**
         * Supplies the UpdateChecker from case 26.
         */
        private Provider<UpdateChecker> coreOtherProvider;
        private Provider<WorkManager> workManagerProvider;
        private Provider<ConfigHelper> configHelperProvider;
        private Provider<UrlHelper> urlHelperProvider;
        private Provider<WeatherRepository> weatherRepositoryProvider;
        private Provider<ApiCache<String, WeatherData>> weatherCacheProvider;
        /**
         * Supplies the LocationSettingsHandler from case 1, read by receivers, the application
         * object, onboarding and weather screens.
         */
        private Provider<LocationSettingsHandler> weatherLocationProvider;
        private Provider<NewsAppWidgetProvider> newsWidgetProvider;
        /**
         * The three worker factory providers are typed Provider<Object>; getWorkerFactories casts
         * them to the map's value type, so each must return a WorkerAssistedFactory.
         */
        private Provider<Object> newsWorkerFactory;
        private Provider<Object> twcWorkerFactory;
        private Provider<Object> weatherWorkerFactory;

        // Creates each app-scoped binding by its index.
        private static final class AppSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            AppSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Each id matches one field set in initialize(). The (T) casts are unchecked, so
                // pairing an id with a field of another type compiles but fails with
                // ClassCastException where the value is used. Dependencies are read through
                // appComponentImpl's providers at get() time, which is why those fields need only
                // be assigned before the first get(), in any order.
                switch (this.id) {
                    case 0:
                        // PreferenceStorage from the application context with no other dependency,
                        // so it ends most chains below.
                        return (T) AppPreferencesFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 1:
                        // LocationSettingsHandler built from the context alone.
                        return (T) WeatherProviderFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 2:
                        // AppHelper takes no inputs; ConfigStore, TwcAlertsWorker, analytics and
                        // several injections depend on it.
                        return (T) AppHelperFactory.provide();
                    case 3:
                        // Returns a factory, not a worker. Each create() builds a new
                        // NewsAppWidgetWorker with a new NewsRepository, so repositories are not
                        // shared across worker runs, plus the app-wide NewsAppWidgetProvider.
                        return (T) new WorkerAssistedFactory<NewsAppWidgetWorker>() {
                            @Override
                            public NewsAppWidgetWorker create(Context context, WorkerParameters workerParameters) {
                                return new NewsAppWidgetWorker(context, workerParameters, appComponentImpl.newsRepository(), appComponentImpl.newsWidgetProvider.get());
                            }
                        };
                    case 4:
                        // ApiClient needs the UrlHelper, so the first apiClientProvider.get() also
                        // builds UrlHelper and, through it, PreferenceStorage: id 4 leads to 5,
                        // which leads to 0.
                        return (T) ApiClientFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.urlHelperProvider.get());
                    case 5:
                        // UrlHelper reads PreferenceStorage, so building it first builds case 0 if
                        // that has not run yet.
                        return (T) UrlHelperFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.appCore.get());
                    case 6:
                        // The news cache shared by every NewsRepository, every
                        // NewsAppWidgetProvider injection and NewsWidgetRemoteViewsService, so all
                        // of them hold one cache object.
                        return (T) NewsCacheFactory.provide();
                    case 7:
                        // One NewsAppWidgetProvider for the app, read by the news worker factory
                        // and by HomeViewModel.
                        return (T) NewsAppWidgetProviderFactory.provide();
                    case 8:
                        // Each create() builds a new TwcAlertsWorker from the shared
                        // PreferenceStorage, ConfigUtils and AppHelper.
                        return (T) new WorkerAssistedFactory<TwcAlertsWorker>() {
                            @Override
                            public TwcAlertsWorker create(Context context, WorkerParameters workerParameters) {
                                return new TwcAlertsWorker(context, workerParameters, appComponentImpl.appCore.get(), appComponentImpl.configUtilsProvider.get(), appComponentImpl.appUtilsProvider.get());
                            }
                        };
                    case 9:
                        // ConfigUtils wraps ConfigStore, so its first build runs 9, then 10, then
                        // 2 for AppHelper.
                        return (T) ConfigUtilsFactory.provide(this.appComponentImpl.configManagerProvider.get());
                    case 10:
                        // ConfigStore needs the context and AppHelper.
                        return (T) ConfigStoreFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.appUtilsProvider.get());
                    case 11:
                        // Each create() builds a new WeatherAppWidgetWorker. Its weather cache is
                        // the same object held by the three weather widget providers and
                        // WeatherWidgetRemoteViewsService.
                        return (T) new WorkerAssistedFactory<WeatherAppWidgetWorker>() {
                            @Override
                            public WeatherAppWidgetWorker create(Context context, WorkerParameters workerParameters) {
                                return new WeatherAppWidgetWorker(context, workerParameters, appComponentImpl.weatherRepositoryProvider.get(), appComponentImpl.appCore.get(), appComponentImpl.weatherCacheProvider.get());
                            }
                        };
                    case 12:
                        // One WeatherRepository for the app, unlike NewsRepository, which is built
                        // fresh per request.
                        return (T) WeatherRepositoryFactory.provide(this.appComponentImpl.apiClientProvider.get());
                    case 13:
                        // The weather cache shared by the weather worker, the widget providers and
                        // the remote views service.
                        return (T) WeatherCacheFactory.provide();
                    case 14:
                        // AlertTagStore needs PushNotificationTagsManager, so id 14 builds 15
                        // first if needed.
                        return (T) PushNotificationHandlerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.pushTagsProvider.get());
                    case 15:
                        return (T) PushNotificationTagsManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 16:
                        // The first get() builds a long chain, following Java's left-to-right
                        // argument order: 16, then 17 for the fetch handler, 18, 4, 5, 0; then 10
                        // and 2 for ConfigStore; then 19 for analytics, which builds 9. Later
                        // calls return the memoized observer.
                        return (T) ProcessLifeCycleObserverFactory.provide(this.appComponentImpl.configFetchProvider.get(), this.appComponentImpl.appCore.get(), this.appComponentImpl.adobeAnalyticsProvider.get(), this.appComponentImpl.configUtilsProvider.get());
                    case 17:
                        // Needs the config repository, ConfigStore and PreferenceStorage; both the
                        // application object's observer and the splash and job service injections
                        // reach it.
                        return (T) ConfigFetchHandlerFactory.provide(this.appComponentImpl.configRepositoryProvider.get(), this.appComponentImpl.configManagerProvider.get(), this.appComponentImpl.appCore.get());
                    case 18:
                        // ConfigRepository sits on the shared ApiClient.
                        return (T) ConfigRepositoryFactory.provide(this.appComponentImpl.apiClientProvider.get());
                    case 19:
                        // Analytics needs PreferenceStorage, ConfigUtils and AppHelper, so its
                        // first use may build ids 0, 9, 10 and 2.
                        return (T) AdobeAnalyticsFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.appCore.get(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.appUtilsProvider.get());
                    case 20:
                        // Branch built from the application context; read by the application
                        // object and the deep link handler.
                        return (T) BranchFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 21:
                        // WorkManager from the application context, shared by widget providers,
                        // screens, HomeViewModel and the weather alerts binding.
                        return (T) WorkManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 22:
                        // Custom tab controller from the context; also exposed directly through
                        // getCustomTabService.
                        return (T) CustomTabFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 23:
                        // ComScoreManager reads ConfigUtils as well as the context.
                        return (T) ComScoreManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.configUtilsProvider.get());
                    case 24:
                        // TwcAlertsCallback needs PreferenceStorage and WorkManager.
                        return (T) WeatherAlertsFactory.provide(this.appComponentImpl.appCore.get(), this.appComponentImpl.workManagerProvider.get());
                    case 25:
                        // Chartbeat tracker from the context and ConfigUtils; set on nearly every
                        // fragment and on the three activity classes.
                        return (T) ChartbeatTrackerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.configUtilsProvider.get());
                    case 26:
                        // UpdateChecker from the context and PreferenceStorage, stored in
                        // coreOtherProvider.
                        return (T) UpdateCheckerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.appCore.get());
                    case 27:
                        // StorageHelper from the context and PreferenceStorage.
                        return (T) StorageHelperFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.appCore.get());
                    case 28:
                        // ConfigHelper from ConfigUtils and PreferenceStorage.
                        return (T) ConfigHelperFactory.provide(this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.appCore.get());
                    case 29:
                        // AppWidgetHelper takes no inputs.
                        return (T) AppWidgetHelperFactory.provide();
                    case 30:
                        // The deep link handler needs ApiClient, Branch and analytics, so its
                        // first use can pull in both the api chain (4, 5, 0) and the analytics
                        // chain (19, 9, 10, 2).
                        return (T) DeepLinkHandlerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule), this.appComponentImpl.apiClientProvider.get(), this.appComponentImpl.branchProvider.get(), this.appComponentImpl.adobeAnalyticsProvider.get());
                    case 31:
                        // ArticleMapper from the context, shared by all news view models.
                        return (T) ArticleMapperFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationModule));
                    case 32:
                        // ScoresRepository on the shared ApiClient, read only by ScoreViewModel.
                        return (T) ScoresRepositoryFactory.provide(this.appComponentImpl.apiClientProvider.get());
                    // initialize() uses ids 0 to 32, each once, so this branch fires only if a
                    // provider is given an id without a matching case.
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * applicationModule is set before initialize(). Creating the providers does not read it,
         * but every case that needs a Context or Application does, on its first get().
         */
        private AppComponentImpl(ApplicationContextModule applicationContextModule) {
            this.applicationModule = applicationContextModule;
            initialize(applicationContextModule);
        }

        /**
         * Only PreferenceStorage is set on the update receiver.
         */
        private AppUpdateReceiver injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver) {
            AppUpdateReceiverMembersInjector.injectPreferenceStorage(appUpdateReceiver, this.appCore.get());
            return appUpdateReceiver;
        }

        /**
         * The boot receiver receives three app singletons; the same PreferenceStorage,
         * LocationSettingsHandler and AppHelper instances are also set on the application object.
         */
        private BootUpReceiver injectBootUpReceiver(BootUpReceiver bootUpReceiver) {
            BootUpReceiverMembersInjector.injectPreferenceStorage(bootUpReceiver, this.appCore.get());
            BootUpReceiverMembersInjector.injectLocationSettingsHandler(bootUpReceiver, this.weatherLocationProvider.get());
            BootUpReceiverMembersInjector.injectAppHelper(bootUpReceiver, this.appUtilsProvider.get());
            return bootUpReceiver;
        }

        /**
         * Both setters take app singletons: setCoreService receives the PreferenceStorage and
         * setUtils the AppHelper.
         */
        private GpsLocationReceiver injectGpsLocationReceiver(GpsLocationReceiver gpsLocationReceiver) {
            GpsLocationReceiverInjections.setCoreService(gpsLocationReceiver, this.appCore.get());
            GpsLocationReceiverInjections.setUtils(gpsLocationReceiver, this.appUtilsProvider.get());
            return gpsLocationReceiver;
        }

        /**
         * Receives the LocationSettingsHandler and TwcAlertsCallback; the latter builds
         * PreferenceStorage and WorkManager on first use.
         */
        private LocationUpdatesBroadcastReceiver injectLocationUpdatesBroadcastReceiver(LocationUpdatesBroadcastReceiver locationUpdatesBroadcastReceiver) {
            LocationUpdatesReceiverInjections.setLocationSettings(locationUpdatesBroadcastReceiver, this.weatherLocationProvider.get());
            LocationUpdatesReceiverInjections.setTwcAlerts(locationUpdatesBroadcastReceiver, this.twcAlertsProvider.get());
            return locationUpdatesBroadcastReceiver;
        }

        /**
         * createWorkerFactory builds a new HiltWorkerFactory on each call, though the three
         * assisted factories inside it are memoized. Getting processLifecycleProvider here
         * triggers the long chain traced at case 16 if it has not been built yet.
         */
        private NbcNews injectNbcNews(NbcNews nbcNews) {
            NbcNewsMembersInjector.injectWorkerFactory(nbcNews, createWorkerFactory());
            NbcNewsMembersInjector.injectAlertTagStore(nbcNews, this.pushNotificationHandlerProvider.get());
            NbcNewsMembersInjector.injectLifecycleObserver(nbcNews, this.processLifecycleProvider.get());
            NbcNewsMembersInjector.injectPreferenceStorage(nbcNews, this.appCore.get());
            NbcNewsMembersInjector.injectLocationSettingsHandler(nbcNews, this.weatherLocationProvider.get());
            NbcNewsMembersInjector.injectBranch(nbcNews, this.branchProvider.get());
            NbcNewsMembersInjector.injectAppHelper(nbcNews, this.appUtilsProvider.get());
            return nbcNews;
        }

        /**
         * The cache set here is the same object every NewsRepository and
         * NewsWidgetRemoteViewsService holds.
         */
        private NewsAppWidgetProvider injectNewsAppWidgetProvider(NewsAppWidgetProvider newsAppWidgetProvider) {
            NewsAppWidgetProviderInjector.injectWorkManager(newsAppWidgetProvider, this.workManagerProvider.get());
            NewsAppWidgetProviderInjector.injectCache(newsAppWidgetProvider, this.apiCacheProvider.get());
            return newsAppWidgetProvider;
        }

        /**
         * setComscoreTracker receives the ComScoreManager, which on first use reads ConfigUtils.
         */
        private OneTrustReceiver injectOneTrustReceiver(OneTrustReceiver oneTrustReceiver) {
            OneTrustReceiverSetters.setAppPreferences(oneTrustReceiver, this.appCore.get());
            OneTrustReceiverSetters.setComscoreTracker(oneTrustReceiver, this.comscoreProvider.get());
            return oneTrustReceiver;
        }

        /**
         * The three weather widget providers receive identical setters, so all of them share one
         * WorkManager, one PreferenceStorage and one weather cache.
         */
        private WeatherAppMediumWidgetProvider injectWeatherAppMediumWidgetProvider(WeatherAppMediumWidgetProvider weatherAppMediumWidgetProvider) {
            WeatherAppWidgetFieldInjector.injectWorkManager(weatherAppMediumWidgetProvider, this.workManagerProvider.get());
            WeatherAppWidgetFieldInjector.injectCore(weatherAppMediumWidgetProvider, this.appCore.get());
            WeatherAppWidgetFieldInjector.injectCache(weatherAppMediumWidgetProvider, this.weatherCacheProvider.get());
            return weatherAppMediumWidgetProvider;
        }

        private WeatherAppSmallWidgetProvider injectWeatherAppSmallWidgetProvider(WeatherAppSmallWidgetProvider weatherAppSmallWidgetProvider) {
            WeatherAppWidgetFieldInjector.injectWorkManager(weatherAppSmallWidgetProvider, this.workManagerProvider.get());
            WeatherAppWidgetFieldInjector.injectCore(weatherAppSmallWidgetProvider, this.appCore.get());
            WeatherAppWidgetFieldInjector.injectCache(weatherAppSmallWidgetProvider, this.weatherCacheProvider.get());
            return weatherAppSmallWidgetProvider;
        }

        private WeatherAppWidgetProvider injectWeatherAppWidgetProvider(WeatherAppWidgetProvider weatherAppWidgetProvider) {
            WeatherAppWidgetFieldInjector.injectWorkManager(weatherAppWidgetProvider, this.workManagerProvider.get());
            WeatherAppWidgetFieldInjector.injectCore(weatherAppWidgetProvider, this.appCore.get());
            WeatherAppWidgetFieldInjector.injectCache(weatherAppWidgetProvider, this.weatherCacheProvider.get());
            return weatherAppWidgetProvider;
        }

        /**
         * Only wraps providers; no object is created here, because DoubleCheck and SingleCheck
         * defer to the wrapped provider's first get(). The order follows dependencies but
         * correctness needs only that every field is set before any get(), which holds since
         * nothing calls get() until construction ends.
         */
        private void initialize(final ApplicationContextModule applicationContextModule) {
            // DoubleCheck memoizes with locking, so exactly one PreferenceStorage exists per app
            // component even under concurrent first access.
            this.appCore = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 0));
            this.weatherLocationProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 1));
            this.appUtilsProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 2));
            this.urlHelperProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 5));
            this.apiClientProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 4));
            this.apiCacheProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 6));
            this.newsWidgetProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 7));
            // SingleCheck memoizes without locking, so under a race the wrapped provider may run
            // twice and only one result is kept; that affects only the factory object, since each
            // factory reads shared providers when create() runs.
            this.newsWorkerFactory = dagger.internal.SingleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 3));
            this.configManagerProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 10));
            this.configUtilsProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 9));
            this.twcWorkerFactory = dagger.internal.SingleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 8));
            this.weatherRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 12));
            this.weatherCacheProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 13));
            this.weatherWorkerFactory = dagger.internal.SingleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 11));
            this.pushTagsProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 15));
            this.pushNotificationHandlerProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 14));
            this.configRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 18));
            this.configFetchProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 17));
            this.adobeAnalyticsProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 19));
            this.processLifecycleProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 16));
            this.branchProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 20));
            this.workManagerProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 21));
            this.customTabProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 22));
            this.comscoreProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 23));
            this.twcAlertsProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 24));
            this.chartbeatProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 25));
            this.coreOtherProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 26));
            this.storageProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 27));
            this.configHelperProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 28));
            this.appWidgetHelperProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 29));
            this.deepLinkProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 30));
            this.articleMapperProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 31));
            this.scoresRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 32));
        }

        // A new repository per request, backed by the shared client and cache.
        private NewsRepository newsRepository() {
            // Called by the news worker factory and by most view model cases, so each of those
            // objects gets its own repository while ApiClient and the cache stay shared.
            return new NewsRepository(this.apiClientProvider.get(), this.apiCacheProvider.get());
        }

        /**
         * getWorkerFactories builds a new map on each call, so each call yields a new worker
         * factory over the same three memoized assisted factories.
         */
        private HiltWorkerFactory createWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getWorkerFactories());
        }

        /**
         * Keys are fully qualified worker class names, matched against the class name WorkManager
         * asks for, so moving or renaming one of the three worker classes needs its key string
         * changed here. ImmutableMap.of throws IllegalArgumentException on a duplicate key, so two
         * equal names fail when the map is built.
         */
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getWorkerFactories() {
            return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.cylara.news.appwidget.news.NewsAppWidgetWorker", (Provider) this.newsWorkerFactory, "com.cylara.news.weather.alerts.TwcAlertsWorker", (Provider) this.twcWorkerFactory, "com.cylara.news.widget.WeatherAppWidgetWorker", (Provider) this.weatherWorkerFactory);
        }

        @Override
        public void inject(AppUpdateReceiver appUpdateReceiver) {
            injectAppUpdateReceiver(appUpdateReceiver);
        }

        @Override
        public void inject(BootUpReceiver bootUpReceiver) {
            injectBootUpReceiver(bootUpReceiver);
        }

        @Override
        public void inject(LocationUpdatesBroadcastReceiver locationUpdatesBroadcastReceiver) {
            injectLocationUpdatesBroadcastReceiver(locationUpdatesBroadcastReceiver);
        }

        @Override
        public void inject(OneTrustReceiver oneTrustReceiver) {
            injectOneTrustReceiver(oneTrustReceiver);
        }

        @Override
        public void inject(GpsLocationReceiver gpsLocationReceiver) {
            injectGpsLocationReceiver(gpsLocationReceiver);
        }

        @Override
        public void inject(NewsAppWidgetProvider newsAppWidgetProvider) {
            injectNewsAppWidgetProvider(newsAppWidgetProvider);
        }

        @Override
        public void inject(WeatherAppWidgetProvider weatherAppWidgetProvider) {
            injectWeatherAppWidgetProvider(weatherAppWidgetProvider);
        }

        @Override
        public void inject(WeatherAppMediumWidgetProvider weatherAppMediumWidgetProvider) {
            injectWeatherAppMediumWidgetProvider(weatherAppMediumWidgetProvider);
        }

        @Override
        public void inject(WeatherAppSmallWidgetProvider weatherAppSmallWidgetProvider) {
            injectWeatherAppSmallWidgetProvider(weatherAppSmallWidgetProvider);
        }

        @Override
        public void inject(NbcNews nbcNews) {
            injectNbcNews(nbcNews);
        }

        /**
         * Services hang directly under the app component; each call returns a new builder without
         * any activity or retained parent.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceBuilder(this.appComponentImpl);
        }

        /**
         * Returns the memoized controller from case 22, the same one set on fragments and views.
         */
        @Override
        public CustomTabServiceController getCustomTabService() {
            return this.customTabProvider.get();
        }

        /**
         * Always returns an empty set, so nothing is contributed for the fragment context
         * behaviour.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Each call returns a new builder, and each retained component it builds owns a separate
         * lifecycle.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedBuilder(this.appComponentImpl);
        }
    }

    /**
     * Collects the Fragment for one fragment component whose parents are fixed at construction.
     */
    private static final class FragmentBuilder implements FragmentComponentBuilder {
        private final ActivityImpl activityImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private Fragment fragment;

        private FragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            // Throws NullPointerException for a null fragment, so the field is never reset to null
            // here.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException if fragment(...) was never called; each call returns a
            // new fragment component, so each gets its own radar provider.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl, this.fragment);
        }
    }

    /**
     * Fragment-level component. It owns one fragment-scoped radar manager built from the host
     * activity, and otherwise reads every dependency from the app component.
     */
    private static final class FragmentImpl extends FragmentComponentBase {
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityImpl activityImpl;
        private final AppComponentImpl appComponentImpl;
        private final FragmentImpl fragmentImpl = this;
        /**
         * Set in initialize() from the constructor; read only by injectWeatherFragment.
         */
        private Provider<InteractiveRadarManager> radarProvider;

        /**
         * The tracker is set through the shared BaseFragmentInjector first, as in most fragment
         * injectors here, then the section's own setters follow.
         */
        private SectionFragment injectSectionFragment(SectionFragment sectionFragment) {
            BaseFragmentInjector.injectChartbeatTracker(sectionFragment, this.appComponentImpl.chartbeatProvider.get());
            SectionInjector.injectUrlHelper(sectionFragment, this.appComponentImpl.urlHelperProvider.get());
            SectionInjector.injectCustomTabServiceController(sectionFragment, this.appComponentImpl.customTabProvider.get());
            SectionInjector.injectAnalytics(sectionFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            SectionInjector.injectConfigUtils(sectionFragment, this.appComponentImpl.configUtilsProvider.get());
            return sectionFragment;
        }

        // Supplies the fragment-scoped radar manager; 0 is the only valid id.
        private static final class FragmentSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ActivityImpl activityImpl;
            private final FragmentImpl fragmentImpl;
            private final int id;

            FragmentSwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl, FragmentImpl fragmentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.activityImpl = activityImpl;
                this.fragmentImpl = fragmentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (this.id == 0) {
                    // Builds the manager from the parent component's Activity, not the Fragment,
                    // plus ConfigUtils. Because initialize() wraps this in DoubleCheck, each
                    // fragment component has one manager, so two fragments in one activity get
                    // separate managers.
                    return (T) InteractiveRadarFactory.provide(this.activityImpl.activity, this.appComponentImpl.configUtilsProvider.get());
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * Parents are stored before initialize() because the radar provider is created with them.
         */
        private FragmentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
            initialize(fragment);
        }

        /**
         * Only AppHelper is set; this fragment gets no chartbeat tracker from
         * BaseFragmentInjector.
         */
        private AddLocationFragment injectAddLocationFragment(AddLocationFragment addLocationFragment) {
            AddLocationFieldInjector.injectUtilities(addLocationFragment, this.appComponentImpl.appUtilsProvider.get());
            return addLocationFragment;
        }

        /**
         * The alert inbox receives the tracker, analytics and PreferenceStorage.
         */
        private AlertInboxFragment injectAlertInboxFragment(AlertInboxFragment alertInboxFragment) {
            BaseFragmentInjector.injectChartbeatTracker(alertInboxFragment, this.appComponentImpl.chartbeatProvider.get());
            AlertInboxInjector.injectAnalytics(alertInboxFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            AlertInboxInjector.injectPreferenceStorage(alertInboxFragment, this.appComponentImpl.appCore.get());
            return alertInboxFragment;
        }

        /**
         * The tag list receives the PushNotificationTagsManager, the same instance AlertTagStore
         * was built with.
         */
        private AlertTagListFragment injectAlertTagListFragment(AlertTagListFragment alertTagListFragment) {
            BaseFragmentInjector.injectChartbeatTracker(alertTagListFragment, this.appComponentImpl.chartbeatProvider.get());
            AlertTagListInjector.injectPushNotificationTagsManager(alertTagListFragment, this.appComponentImpl.pushTagsProvider.get());
            AlertTagListInjector.injectConfigUtils(alertTagListFragment, this.appComponentImpl.configUtilsProvider.get());
            return alertTagListFragment;
        }

        /**
         * Setters from two injector classes apply here: ArticleDetailInjector for comScore and
         * analytics, ArticleDetailViewInjector for ConfigUtils.
         */
        private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
            BaseFragmentInjector.injectChartbeatTracker(articleDetailFragment, this.appComponentImpl.chartbeatProvider.get());
            ArticleDetailInjector.injectComScoreManager(articleDetailFragment, this.appComponentImpl.comscoreProvider.get());
            ArticleDetailInjector.injectAnalytics(articleDetailFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            ArticleDetailViewInjector.injectConfigUtils(articleDetailFragment, this.appComponentImpl.configUtilsProvider.get());
            return articleDetailFragment;
        }

        private BrowserFragment injectBrowserFragment(BrowserFragment browserFragment) {
            BaseFragmentInjector.injectChartbeatTracker(browserFragment, this.appComponentImpl.chartbeatProvider.get());
            BrowserInjector.injectUrlHelper(browserFragment, this.appComponentImpl.urlHelperProvider.get());
            BrowserInjector.injectAnalytics(browserFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            BrowserInjector.injectConfigUtils(browserFragment, this.appComponentImpl.configUtilsProvider.get());
            return browserFragment;
        }

        /**
         * injectNotificationHelper receives the AlertTagStore from
         * pushNotificationHandlerProvider; no chartbeat tracker is set on this fragment.
         */
        private DebugPreferenceFragment injectDebugPreferenceFragment(DebugPreferenceFragment debugPreferenceFragment) {
            DebugPreferenceFragmentMembersInjector.injectNotificationHelper(debugPreferenceFragment, this.appComponentImpl.pushNotificationHandlerProvider.get());
            DebugPreferenceFragmentMembersInjector.injectCoreDependency(debugPreferenceFragment, this.appComponentImpl.appCore.get());
            DebugPreferenceFragmentMembersInjector.injectConfigUtils(debugPreferenceFragment, this.appComponentImpl.configUtilsProvider.get());
            return debugPreferenceFragment;
        }

        /**
         * The detail fragment receives the custom tab controller, PreferenceStorage and analytics
         * after the tracker.
         */
        private DetailFragment injectDetailFragment(DetailFragment detailFragment) {
            BaseFragmentInjector.injectChartbeatTracker(detailFragment, this.appComponentImpl.chartbeatProvider.get());
            DetailFragmentInjector.injectCustomTabServiceController(detailFragment, this.appComponentImpl.customTabProvider.get());
            DetailFragmentInjector.injectPreferenceStorage(detailFragment, this.appComponentImpl.appCore.get());
            DetailFragmentInjector.injectAnalytics(detailFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return detailFragment;
        }

        private GalleryDetailFragment injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment) {
            BaseFragmentInjector.injectChartbeatTracker(galleryDetailFragment, this.appComponentImpl.chartbeatProvider.get());
            return galleryDetailFragment;
        }

        private GalleryFragment injectGalleryFragment(GalleryFragment galleryFragment) {
            BaseFragmentInjector.injectChartbeatTracker(galleryFragment, this.appComponentImpl.chartbeatProvider.get());
            GalleryInjector.injectAnalytics(galleryFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return galleryFragment;
        }

        /**
         * Receives seven app singletons after the tracker, including WorkManager and
         * AppWidgetHelper, the same instances the weather forecast fragment receives.
         */
        private LocationSettingsFragment injectLocationSettingsFragment(LocationSettingsFragment locationSettingsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(locationSettingsFragment, this.appComponentImpl.chartbeatProvider.get());
            LocationSettingsFieldInjector.injectLocationSettingsHandler(locationSettingsFragment, this.appComponentImpl.weatherLocationProvider.get());
            LocationSettingsFieldInjector.injectAlerts(locationSettingsFragment, this.appComponentImpl.twcAlertsProvider.get());
            LocationSettingsFieldInjector.injectAnalytics(locationSettingsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            LocationSettingsFieldInjector.injectCore(locationSettingsFragment, this.appComponentImpl.appCore.get());
            LocationSettingsFieldInjector.injectUtilities(locationSettingsFragment, this.appComponentImpl.appUtilsProvider.get());
            LocationSettingsFieldInjector.injectWorkManager(locationSettingsFragment, this.appComponentImpl.workManagerProvider.get());
            LocationSettingsFieldInjector.injectAppWidget(locationSettingsFragment, this.appComponentImpl.appWidgetHelperProvider.get());
            return locationSettingsFragment;
        }

        private MapLayerSettingsFragment injectMapLayerSettingsFragment(MapLayerSettingsFragment mapLayerSettingsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(mapLayerSettingsFragment, this.appComponentImpl.chartbeatProvider.get());
            MapLayerSettingsFieldInjector.injectCore(mapLayerSettingsFragment, this.appComponentImpl.appCore.get());
            MapLayerSettingsFieldInjector.injectAnalytics(mapLayerSettingsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return mapLayerSettingsFragment;
        }

        /**
         * The news fragment receives ConfigUtils, PreferenceStorage and analytics after the
         * tracker.
         */
        private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(newsFragment, this.appComponentImpl.chartbeatProvider.get());
            NewsInjector.injectConfigUtils(newsFragment, this.appComponentImpl.configUtilsProvider.get());
            NewsInjector.injectPreferenceStorage(newsFragment, this.appComponentImpl.appCore.get());
            NewsInjector.injectAnalytics(newsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return newsFragment;
        }

        private OnBoardingAlertComposeFragment injectOnBoardingAlertComposeFragment(OnBoardingAlertComposeFragment onBoardingAlertComposeFragment) {
            BaseFragmentInjector.injectChartbeatTracker(onBoardingAlertComposeFragment, this.appComponentImpl.chartbeatProvider.get());
            return onBoardingAlertComposeFragment;
        }

        private OnBoardingAlertFragment injectOnBoardingAlertFragment(OnBoardingAlertFragment onBoardingAlertFragment) {
            BaseFragmentInjector.injectChartbeatTracker(onBoardingAlertFragment, this.appComponentImpl.chartbeatProvider.get());
            OnBoardingAlertInjector.injectPushNotificationTagsManager(onBoardingAlertFragment, this.appComponentImpl.pushTagsProvider.get());
            return onBoardingAlertFragment;
        }

        /**
         * The ConfigStore is set directly, alongside PreferenceStorage and AppHelper.
         */
        private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
            BaseFragmentInjector.injectChartbeatTracker(onBoardingFragment, this.appComponentImpl.chartbeatProvider.get());
            OnBoardingInjector.injectPreferenceStorage(onBoardingFragment, this.appComponentImpl.appCore.get());
            OnBoardingInjector.injectConfigStore(onBoardingFragment, this.appComponentImpl.configManagerProvider.get());
            OnBoardingInjector.injectAppHelper(onBoardingFragment, this.appComponentImpl.appUtilsProvider.get());
            return onBoardingFragment;
        }

        private OnBoardingPageComposeFragment injectOnBoardingPageComposeFragment(OnBoardingPageComposeFragment onBoardingPageComposeFragment) {
            BaseFragmentInjector.injectChartbeatTracker(onBoardingPageComposeFragment, this.appComponentImpl.chartbeatProvider.get());
            return onBoardingPageComposeFragment;
        }

        private OnBoardingWeatherFragment injectOnBoardingWeatherFragment(OnBoardingWeatherFragment onBoardingWeatherFragment) {
            BaseFragmentInjector.injectChartbeatTracker(onBoardingWeatherFragment, this.appComponentImpl.chartbeatProvider.get());
            OnBoardingWeatherInjector.injectLocationSettingsHandler(onBoardingWeatherFragment, this.appComponentImpl.weatherLocationProvider.get());
            OnBoardingWeatherInjector.injectAppHelper(onBoardingWeatherFragment, this.appComponentImpl.appUtilsProvider.get());
            return onBoardingWeatherFragment;
        }

        /**
         * The only injection that reads configHelperProvider, so ConfigHelper is built on the
         * first PlayerFragment injection.
         */
        private PlayerFragment injectPlayerFragment(PlayerFragment playerFragment) {
            BaseFragmentInjector.injectChartbeatTracker(playerFragment, this.appComponentImpl.chartbeatProvider.get());
            PlayerFragmentMembersInjector.injectComscoreAnalytics(playerFragment, this.appComponentImpl.comscoreProvider.get());
            PlayerFragmentMembersInjector.injectAdobeAnalytics(playerFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            PlayerFragmentMembersInjector.injectConfigUtils(playerFragment, this.appComponentImpl.configUtilsProvider.get());
            PlayerFragmentMembersInjector.injectCoreDependency(playerFragment, this.appComponentImpl.appCore.get());
            PlayerFragmentMembersInjector.injectConfigHelper(playerFragment, this.appComponentImpl.configHelperProvider.get());
            return playerFragment;
        }

        private ScoreCardFragment injectScoreCardFragment(ScoreCardFragment scoreCardFragment) {
            BaseFragmentInjector.injectChartbeatTracker(scoreCardFragment, this.appComponentImpl.chartbeatProvider.get());
            ScoreCardInjector.injectAnalytics(scoreCardFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return scoreCardFragment;
        }

        /**
         * The scores fragment receives PreferenceStorage, analytics and ConfigUtils after the
         * tracker.
         */
        private ScoresFragment injectScoresFragment(ScoresFragment scoresFragment) {
            BaseFragmentInjector.injectChartbeatTracker(scoresFragment, this.appComponentImpl.chartbeatProvider.get());
            ScoresInjector.injectPreferenceStorage(scoresFragment, this.appComponentImpl.appCore.get());
            ScoresInjector.injectAnalytics(scoresFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            ScoresInjector.injectConfigUtils(scoresFragment, this.appComponentImpl.configUtilsProvider.get());
            return scoresFragment;
        }

        private SearchNewsFragment injectSearchNewsFragment(SearchNewsFragment searchNewsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(searchNewsFragment, this.appComponentImpl.chartbeatProvider.get());
            SearchNewsInjector.injectAnalytics(searchNewsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            SearchNewsInjector.injectCustomTabServiceController(searchNewsFragment, this.appComponentImpl.customTabProvider.get());
            return searchNewsFragment;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(settingsFragment, this.appComponentImpl.chartbeatProvider.get());
            SettingsFragmentMembersInjector.injectConfigUtils(settingsFragment, this.appComponentImpl.configUtilsProvider.get());
            SettingsFragmentMembersInjector.injectCoreDependency(settingsFragment, this.appComponentImpl.appCore.get());
            SettingsFragmentMembersInjector.injectAdobeAnalytics(settingsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return settingsFragment;
        }

        /**
         * Getting the config fetch handler may build ids 17, 18, 4, 5, 0, 10 and 2 on first use,
         * so the first splash injection can be the costliest.
         */
        private SplashFragment injectSplashFragment(SplashFragment splashFragment) {
            BaseFragmentInjector.injectChartbeatTracker(splashFragment, this.appComponentImpl.chartbeatProvider.get());
            SplashFragmentMembersInjector.injectConfigFetchHandler(splashFragment, this.appComponentImpl.configFetchProvider.get());
            return splashFragment;
        }

        /**
         * Receives five app singletons after the tracker, including the url helper, whose first
         * build reads PreferenceStorage.
         */
        private TopNewsFragment injectTopNewsFragment(TopNewsFragment topNewsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(topNewsFragment, this.appComponentImpl.chartbeatProvider.get());
            TopNewsInjector.injectAnalytics(topNewsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            TopNewsInjector.injectPreferenceStorage(topNewsFragment, this.appComponentImpl.appCore.get());
            TopNewsInjector.injectUrlHelper(topNewsFragment, this.appComponentImpl.urlHelperProvider.get());
            TopNewsInjector.injectCustomTabServiceController(topNewsFragment, this.appComponentImpl.customTabProvider.get());
            TopNewsInjector.injectConfigUtils(topNewsFragment, this.appComponentImpl.configUtilsProvider.get());
            return topNewsFragment;
        }

        /**
         * Uses ArticleDetailInjector's setters, the same ones the article detail fragment
         * receives.
         */
        private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
            BaseFragmentInjector.injectChartbeatTracker(videoDetailFragment, this.appComponentImpl.chartbeatProvider.get());
            ArticleDetailInjector.injectComScoreManager(videoDetailFragment, this.appComponentImpl.comscoreProvider.get());
            ArticleDetailInjector.injectAnalytics(videoDetailFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return videoDetailFragment;
        }

        private VideoHubFragment injectVideoHubFragment(VideoHubFragment videoHubFragment) {
            BaseFragmentInjector.injectChartbeatTracker(videoHubFragment, this.appComponentImpl.chartbeatProvider.get());
            VideoHubInjector.injectPreferenceStorage(videoHubFragment, this.appComponentImpl.appCore.get());
            VideoHubInjector.injectCustomTabServiceController(videoHubFragment, this.appComponentImpl.customTabProvider.get());
            VideoHubInjector.injectAnalytics(videoHubFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return videoHubFragment;
        }

        /**
         * Only the custom tab controller is set; no chartbeat tracker.
         */
        private WarTopDialogFragment injectWarTopDialogFragment(WarTopDialogFragment warTopDialogFragment) {
            WarTopDialogInjector.injectCustomTabServiceController(warTopDialogFragment, this.appComponentImpl.customTabProvider.get());
            return warTopDialogFragment;
        }

        /**
         * Receives six app singletons after the tracker, sharing WorkManager and AppWidgetHelper
         * with the location settings fragment.
         */
        private WeatherForecastFragment injectWeatherForecastFragment(WeatherForecastFragment weatherForecastFragment) {
            BaseFragmentInjector.injectChartbeatTracker(weatherForecastFragment, this.appComponentImpl.chartbeatProvider.get());
            WeatherForecastFragmentInjections.setUrlHelper(weatherForecastFragment, this.appComponentImpl.urlHelperProvider.get());
            WeatherForecastFragmentInjections.setPreferences(weatherForecastFragment, this.appComponentImpl.appCore.get());
            WeatherForecastFragmentInjections.setAnalytics(weatherForecastFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            WeatherForecastFragmentInjections.setConfigUtils(weatherForecastFragment, this.appComponentImpl.configUtilsProvider.get());
            WeatherForecastFragmentInjections.setWorkManager(weatherForecastFragment, this.appComponentImpl.workManagerProvider.get());
            WeatherForecastFragmentInjections.setAppWidget(weatherForecastFragment, this.appComponentImpl.appWidgetHelperProvider.get());
            return weatherForecastFragment;
        }

        /**
         * The only injection that reads the fragment-scoped radarProvider, so the radar manager is
         * built on the first WeatherFragment injection in this component and reused after.
         */
        private WeatherFragment injectWeatherFragment(WeatherFragment weatherFragment) {
            BaseFragmentInjector.injectChartbeatTracker(weatherFragment, this.appComponentImpl.chartbeatProvider.get());
            WeatherFragmentInjections.setLocationSettings(weatherFragment, this.appComponentImpl.weatherLocationProvider.get());
            WeatherFragmentInjections.setPreferences(weatherFragment, this.appComponentImpl.appCore.get());
            WeatherFragmentInjections.setInteractiveRadar(weatherFragment, this.radarProvider.get());
            WeatherFragmentInjections.setAnalytics(weatherFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            WeatherFragmentInjections.setConfigUtils(weatherFragment, this.appComponentImpl.configUtilsProvider.get());
            return weatherFragment;
        }

        private void initialize(Fragment fragment) {
            // DoubleCheck makes repeated WeatherFragment injections on this component reuse one
            // manager.
            this.radarProvider = dagger.internal.DoubleCheck.provider(new FragmentSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl, this.fragmentImpl, 0));
        }

        /**
         * These overloads forward to the private helpers; Java selects by the argument's static
         * type, so a subclass passed as its supertype gets the supertype's setters.
         */
        @Override
        public void inject(MapLayerSettingsFragment mapLayerSettingsFragment) {
            injectMapLayerSettingsFragment(mapLayerSettingsFragment);
        }

        @Override
        public void inject(WarTopDialogFragment warTopDialogFragment) {
            injectWarTopDialogFragment(warTopDialogFragment);
        }

        @Override
        public void inject(DiscoverFragment discoverFragment) {
            injectDiscoverFragment(discoverFragment);
        }

        @Override
        public void inject(AlertTagListFragment alertTagListFragment) {
            injectAlertTagListFragment(alertTagListFragment);
        }

        @Override
        public void inject(AlertInboxFragment alertInboxFragment) {
            injectAlertInboxFragment(alertInboxFragment);
        }

        @Override
        public void inject(ArticleDetailFragment articleDetailFragment) {
            injectArticleDetailFragment(articleDetailFragment);
        }

        @Override
        public void inject(GalleryDetailFragment galleryDetailFragment) {
            injectGalleryDetailFragment(galleryDetailFragment);
        }

        @Override
        public void inject(ScoresFragment scoresFragment) {
            injectScoresFragment(scoresFragment);
        }

        @Override
        public void inject(NewsFragment newsFragment) {
            injectNewsFragment(newsFragment);
        }

        @Override
        public void inject(ScoreCardFragment scoreCardFragment) {
            injectScoreCardFragment(scoreCardFragment);
        }

        @Override
        public void inject(PlayerFragment playerFragment) {
            injectPlayerFragment(playerFragment);
        }

        @Override
        public void inject(AddLocationFragment addLocationFragment) {
            injectAddLocationFragment(addLocationFragment);
        }

        @Override
        public void inject(GalleryFragment galleryFragment) {
            injectGalleryFragment(galleryFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(LocationSettingsFragment locationSettingsFragment) {
            injectLocationSettingsFragment(locationSettingsFragment);
        }

        @Override
        public void inject(SplashFragment splashFragment) {
            injectSplashFragment(splashFragment);
        }

        @Override
        public void inject(DebugPreferenceFragment debugPreferenceFragment) {
            injectDebugPreferenceFragment(debugPreferenceFragment);
        }

        @Override
        public void inject(DetailFragment detailFragment) {
            injectDetailFragment(detailFragment);
        }

        @Override
        public void inject(TopNewsFragment topNewsFragment) {
            injectTopNewsFragment(topNewsFragment);
        }

        @Override
        public void inject(SearchNewsFragment searchNewsFragment) {
            injectSearchNewsFragment(searchNewsFragment);
        }

        @Override
        public void inject(OnBoardingAlertFragment onBoardingAlertFragment) {
            injectOnBoardingAlertFragment(onBoardingAlertFragment);
        }

        @Override
        public void inject(SectionFragment sectionFragment) {
            injectSectionFragment(sectionFragment);
        }

        @Override
        public void inject(LatestNewsFragment latestNewsFragment) {
            injectLatestNewsFragment(latestNewsFragment);
        }

        @Override
        public void inject(VideoDetailFragment videoDetailFragment) {
            injectVideoDetailFragment(videoDetailFragment);
        }

        @Override
        public void inject(VideoHubFragment videoHubFragment) {
            injectVideoHubFragment(videoHubFragment);
        }

        @Override
        public void inject(WeatherForecastFragment weatherForecastFragment) {
            injectWeatherForecastFragment(weatherForecastFragment);
        }

        @Override
        public void inject(WeatherFragment weatherFragment) {
            injectWeatherFragment(weatherFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(OnBoardingFragment onBoardingFragment) {
            injectOnBoardingFragment(onBoardingFragment);
        }

        @Override
        public void inject(OnBoardingWeatherFragment onBoardingWeatherFragment) {
            injectOnBoardingWeatherFragment(onBoardingWeatherFragment);
        }

        @Override
        public void inject(OnBoardingPageComposeFragment onBoardingPageComposeFragment) {
            injectOnBoardingPageComposeFragment(onBoardingPageComposeFragment);
        }

        @Override
        public void inject(OnBoardingAlertComposeFragment onBoardingAlertComposeFragment) {
            injectOnBoardingAlertComposeFragment(onBoardingAlertComposeFragment);
        }

        @Override
        public void inject(BrowserFragment browserFragment) {
            injectBrowserFragment(browserFragment);
        }

        /**
         * Returns a new builder per call; views built through it keep this fragment component and
         * its parents.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl, this.fragmentImpl);
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so fragment-level view models use the same key
            // set and retained parent as the activity's; each call still builds a new factory
            // there.
            return this.activityImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Receives ConfigStore directly rather than ConfigUtils, plus analytics, the url helper
         * and the custom tab controller.
         */
        private DiscoverFragment injectDiscoverFragment(DiscoverFragment discoverFragment) {
            BaseFragmentInjector.injectChartbeatTracker(discoverFragment, this.appComponentImpl.chartbeatProvider.get());
            DiscoverInjector.injectAnalytics(discoverFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            DiscoverInjector.injectConfigStore(discoverFragment, this.appComponentImpl.configManagerProvider.get());
            DiscoverInjector.injectUrlHelper(discoverFragment, this.appComponentImpl.urlHelperProvider.get());
            DiscoverInjector.injectCustomTabServiceController(discoverFragment, this.appComponentImpl.customTabProvider.get());
            return discoverFragment;
        }

        /**
         * The only injection that reads storageProvider; the home fragment receives nine values,
         * including TwcAlertsCallback and ComScoreManager.
         */
        private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
            BaseFragmentInjector.injectChartbeatTracker(homeFragment, this.appComponentImpl.chartbeatProvider.get());
            HomeFragmentMembersInjector.injectAnalytics(homeFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            HomeFragmentMembersInjector.injectStorageHelper(homeFragment, this.appComponentImpl.storageProvider.get());
            HomeFragmentMembersInjector.injectComScoreManager(homeFragment, this.appComponentImpl.comscoreProvider.get());
            HomeFragmentMembersInjector.injectTwcAlerts(homeFragment, this.appComponentImpl.twcAlertsProvider.get());
            HomeFragmentMembersInjector.injectConfigUtils(homeFragment, this.appComponentImpl.configUtilsProvider.get());
            HomeFragmentMembersInjector.injectCustomTabServiceController(homeFragment, this.appComponentImpl.customTabProvider.get());
            HomeFragmentMembersInjector.injectPreferenceStorage(homeFragment, this.appComponentImpl.appCore.get());
            HomeFragmentMembersInjector.injectAppHelper(homeFragment, this.appComponentImpl.appUtilsProvider.get());
            return homeFragment;
        }

        /**
         * The latest news fragment receives PreferenceStorage, the custom tab controller and
         * analytics after the tracker.
         */
        private LatestNewsFragment injectLatestNewsFragment(LatestNewsFragment latestNewsFragment) {
            BaseFragmentInjector.injectChartbeatTracker(latestNewsFragment, this.appComponentImpl.chartbeatProvider.get());
            LatestNewsInjector.injectPreferenceStorage(latestNewsFragment, this.appComponentImpl.appCore.get());
            LatestNewsInjector.injectCustomTabServiceController(latestNewsFragment, this.appComponentImpl.customTabProvider.get());
            LatestNewsInjector.injectAnalytics(latestNewsFragment, this.appComponentImpl.adobeAnalyticsProvider.get());
            return latestNewsFragment;
        }
    }

    /**
     * Collects the Service for one service component; services have only the app component as
     * parent.
     */
    private static final class ServiceBuilder implements ServiceComponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private Service service;

        private ServiceBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceBuilder service(Service service) {
            // Throws NullPointerException for a null service.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public WidgetServiceComponentBase build() {
            // Throws IllegalStateException if service(...) was never called; each call returns a
            // new service component.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.appComponentImpl, this.service);
        }
    }

    /**
     * Service-level component holding no providers of its own; every value it sets comes from the
     * app component.
     */
    private static final class ServiceComponentImpl extends WidgetServiceComponentBase {
        private final AppComponentImpl appComponentImpl;
        private final ServiceComponentImpl serviceComponentImpl = this;

        private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Only PreferenceStorage is set on the messaging service.
         */
        private NbcFirebaseMessagingService injectNbcFirebaseMessagingService(NbcFirebaseMessagingService nbcFirebaseMessagingService) {
            NbcFirebaseMessagingServiceMembersInjector.injectCoreDependency(nbcFirebaseMessagingService, this.appComponentImpl.appCore.get());
            return nbcFirebaseMessagingService;
        }

        /**
         * The cache set here is the same object held by the news widget provider and every
         * NewsRepository.
         */
        private NewsWidgetRemoteViewsService injectNewsWidgetRemoteViewsService(NewsWidgetRemoteViewsService newsWidgetRemoteViewsService) {
            NewsWidgetRemoteViewsInjector.injectCache(newsWidgetRemoteViewsService, this.appComponentImpl.apiCacheProvider.get());
            return newsWidgetRemoteViewsService;
        }

        /**
         * Receives five app singletons; getting the config fetch handler may build the api and
         * config chains on first use.
         */
        private OngoingNotificationJobService injectOngoingNotificationJobService(OngoingNotificationJobService ongoingNotificationJobService) {
            OngoingNotificationJobServiceMembersInjector.injectConfigFetchHandler(ongoingNotificationJobService, this.appComponentImpl.configFetchProvider.get());
            OngoingNotificationJobServiceMembersInjector.injectCoreDependency(ongoingNotificationJobService, this.appComponentImpl.appCore.get());
            OngoingNotificationJobServiceMembersInjector.injectConfigUtils(ongoingNotificationJobService, this.appComponentImpl.configUtilsProvider.get());
            OngoingNotificationJobServiceMembersInjector.injectWeatherRepository(ongoingNotificationJobService, this.appComponentImpl.weatherRepositoryProvider.get());
            OngoingNotificationJobServiceMembersInjector.injectUtils(ongoingNotificationJobService, this.appComponentImpl.appUtilsProvider.get());
            return ongoingNotificationJobService;
        }

        /**
         * Shares the weather cache and PreferenceStorage with the weather widget providers and
         * worker.
         */
        private WeatherWidgetRemoteViewsService injectWeatherWidgetRemoteViewsService(WeatherWidgetRemoteViewsService weatherWidgetRemoteViewsService) {
            WeatherWidgetRemoteViewsFieldInjector.injectCache(weatherWidgetRemoteViewsService, this.appComponentImpl.weatherCacheProvider.get());
            WeatherWidgetRemoteViewsFieldInjector.injectCore(weatherWidgetRemoteViewsService, this.appComponentImpl.appCore.get());
            return weatherWidgetRemoteViewsService;
        }

        /**
         * These overloads forward to the private helpers, chosen by the argument's static type.
         */
        @Override
        public void inject(NewsWidgetRemoteViewsService newsWidgetRemoteViewsService) {
            injectNewsWidgetRemoteViewsService(newsWidgetRemoteViewsService);
        }

        @Override
        public void inject(NbcFirebaseMessagingService nbcFirebaseMessagingService) {
            injectNbcFirebaseMessagingService(nbcFirebaseMessagingService);
        }

        @Override
        public void inject(OngoingNotificationJobService ongoingNotificationJobService) {
            injectOngoingNotificationJobService(ongoingNotificationJobService);
        }

        @Override
        public void inject(WeatherWidgetRemoteViewsService weatherWidgetRemoteViewsService) {
            injectWeatherWidgetRemoteViewsService(weatherWidgetRemoteViewsService);
        }
    }

    /**
     * Collects the View for one view component attached to an activity component.
     */
    private static final class ViewBuilder implements ViewComponentBuilder {
        private final ActivityImpl activityImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private View view;

        private ViewBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public ViewBuilder view(View view) {
            // Throws NullPointerException for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponentBase build() {
            // Throws IllegalStateException if view(...) was never called; each call returns a new
            // view component.
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl, this.view);
        }
    }

    /**
     * View-level component holding parent references only; no value here is view-scoped, so all
     * views share the app singletons.
     */
    private static final class ViewImpl extends ViewComponentBase {
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityImpl activityImpl;
        private final AppComponentImpl appComponentImpl;
        private final ViewImpl viewImpl = this;

        private ViewImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl, View view) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
        }

        /**
         * setCoreConfig receives the PreferenceStorage.
         */
        private CurrentConditionsView injectCurrentConditionsView(CurrentConditionsView currentConditionsView) {
            CurrentConditionsViewInjections.setCoreConfig(currentConditionsView, this.appComponentImpl.appCore.get());
            return currentConditionsView;
        }

        /**
         * The live game card receives analytics and the custom tab controller.
         */
        private LiveGameCardView injectLiveGameCardView(LiveGameCardView liveGameCardView) {
            LiveGameCardInjector.injectAnalytics(liveGameCardView, this.appComponentImpl.adobeAnalyticsProvider.get());
            LiveGameCardInjector.injectCustomTabServiceController(liveGameCardView, this.appComponentImpl.customTabProvider.get());
            return liveGameCardView;
        }

        /**
         * The ad view receives ConfigUtils and PreferenceStorage.
         */
        private NbcAdView injectNbcAdView(NbcAdView nbcAdView) {
            NbcAdViewSetters.setConfigUtils(nbcAdView, this.appComponentImpl.configUtilsProvider.get());
            NbcAdViewSetters.setAppPreferences(nbcAdView, this.appComponentImpl.appCore.get());
            return nbcAdView;
        }

        /**
         * The chart view receives PreferenceStorage and analytics.
         */
        private NbcChartView injectNbcChartView(NbcChartView nbcChartView) {
            ChartViewInjector.injectCore(nbcChartView, this.appComponentImpl.appCore.get());
            ChartViewInjector.injectAnalytics(nbcChartView, this.appComponentImpl.adobeAnalyticsProvider.get());
            return nbcChartView;
        }

        /**
         * Analytics and PreferenceStorage are set, the same pair the chart view receives.
         */
        private RadarTimeLineView injectRadarTimeLineView(RadarTimeLineView radarTimeLineView) {
            RadarTimeLineViewInjector.injectAnalytics(radarTimeLineView, this.appComponentImpl.adobeAnalyticsProvider.get());
            RadarTimeLineViewInjector.injectCore(radarTimeLineView, this.appComponentImpl.appCore.get());
            return radarTimeLineView;
        }

        /**
         * The forecast view receives PreferenceStorage and analytics through its own setters.
         */
        private WeatherForecastView injectWeatherForecastView(WeatherForecastView weatherForecastView) {
            WeatherForecastViewInjections.setPreferences(weatherForecastView, this.appComponentImpl.appCore.get());
            WeatherForecastViewInjections.setAnalytics(weatherForecastView, this.appComponentImpl.adobeAnalyticsProvider.get());
            return weatherForecastView;
        }

        /**
         * Forwards to the private helper chosen by the argument's static type.
         */
        @Override
        public void inject(LiveGameCardView liveGameCardView) {
            injectLiveGameCardView(liveGameCardView);
        }

        @Override
        public void inject(NbcAdView nbcAdView) {
            injectNbcAdView(nbcAdView);
        }

        @Override
        public void inject(RadarTimeLineView radarTimeLineView) {
            injectRadarTimeLineView(radarTimeLineView);
        }

        @Override
        public void inject(WeatherForecastView weatherForecastView) {
            injectWeatherForecastView(weatherForecastView);
        }

        @Override
        public void inject(LeadMediaLayout leadMediaLayout) {
        }

        @Override
        public void inject(CurrentConditionsView currentConditionsView) {
            injectCurrentConditionsView(currentConditionsView);
        }

        @Override
        public void inject(NbcChartView nbcChartView) {
            injectNbcChartView(nbcChartView);
        }
    }

    /**
     * Collects the inputs for one view model component. Both the SavedStateHandle and the
     * ViewModelLifecycle must be set before build(), in either order.
     */
    private static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;
        /**
         * Holds the ViewModelLifecycle passed to viewModelLifecycle(...).
         */
        private ViewModelLifecycle owner;
        private SavedStateHandle savedStateHandle;

        private ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Throws NullPointerException for a null handle.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Throws NullPointerException for a null lifecycle.
            this.owner = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            // The handle is checked first, so when both inputs are missing the
            // IllegalStateException names SavedStateHandle.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.owner, ViewModelLifecycle.class);
            return new ViewModelImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.savedStateHandle, this.owner);
        }
    }

    /**
     * One component per view model creation. It keeps the SavedStateHandle for the one binding
     * that needs it, ScoreViewModel, and exposes unmemoized providers keyed by class name.
     */
    private static final class ViewModelImpl extends ViewModelComponentBase {
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ViewModelImpl viewModelImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Read only by case 7, so each ScoreViewModel gets the handle of the component that built
         * it.
         */
        private final SavedStateHandle savedStateHandle;
        private Provider<AlertInboxViewModel> alertInboxViewModelProvider;
        private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;
        private Provider<com.cylara.news.news.detail.article.ArticleDetailViewModel> articlePageViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<LatestViewModel> latestViewModelProvider;
        private Provider<LocationViewModel> locationViewModelProvider;
        private Provider<OnBoardingStateViewModel> onBoardingStateViewModelProvider;
        private Provider<ScoreViewModel> scoreViewModelProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<SectionViewModel> sectionViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<TopNewsViewModel> topNewsViewModelProvider;
        private Provider<VideoDetailFragmentViewModel> videoDetailFragmentViewModelProvider;
        private Provider<VideoHubViewModel> videoHubViewModelProvider;
        private Provider<WeatherViewModel> weatherViewModelProvider;

        // Creates a new view model for the given index on each call.
        private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final int id;
            private final ViewModelImpl viewModelImpl;

            ViewModelSwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelImpl viewModelImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelImpl = viewModelImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // No memoizing wrapper surrounds these providers; keeping one instance per screen
                // relies on the caller's view model store.
                switch (this.id) {
                    case 0:
                        // Needs only the Application, taken from the same module as the app
                        // component.
                        return (T) new AlertInboxViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.applicationModule));
                    case 1:
                        // This is the ArticleDetailViewModel in the detail package; case 2 builds
                        // a different class of the same simple name from the article package.
                        return (T) new ArticleDetailViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.deepLinkProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 2:
                        // The article package's ArticleDetailViewModel, held in
                        // articlePageViewModelProvider; it also receives the url helper and
                        // PreferenceStorage.
                        return (T) new com.cylara.news.news.detail.article.ArticleDetailViewModel(this.appComponentImpl.urlHelperProvider.get(), this.appComponentImpl.appCore.get(), this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 3:
                        // HomeViewModel receives no repository: it gets the deep link handler, the
                        // app's NewsAppWidgetProvider, AppWidgetHelper and WorkManager.
                        return (T) new HomeViewModel(this.appComponentImpl.deepLinkProvider.get(), this.appComponentImpl.newsWidgetProvider.get(), this.appComponentImpl.appWidgetHelperProvider.get(), this.appComponentImpl.workManagerProvider.get());
                    case 4:
                        return (T) new LatestViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 5:
                        return (T) new LocationViewModel(this.appComponentImpl.weatherRepositoryProvider.get(), this.appComponentImpl.weatherLocationProvider.get(), this.appComponentImpl.configUtilsProvider.get());
                    case 6:
                        return (T) new OnBoardingStateViewModel(this.appComponentImpl.pushTagsProvider.get(), this.appComponentImpl.configManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.applicationModule));
                    case 7:
                        // The only case that reads savedStateHandle, so each ScoreViewModel can
                        // restore its own saved state.
                        return (T) new ScoreViewModel(this.appComponentImpl.scoresRepositoryProvider.get(), this.viewModelImpl.savedStateHandle, this.appComponentImpl.configUtilsProvider.get());
                    case 8:
                        return (T) new SearchViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 9:
                        // Built by SectionViewModelFactory.create, then ConfigUtils is set by
                        // injectSectionViewModel before the instance is returned, so callers never
                        // receive it without ConfigUtils.
                        return (T) this.viewModelImpl.injectSectionViewModel(SectionViewModelFactory.create(this.appComponentImpl.newsRepository(), this.appComponentImpl.articleMapperProvider.get()));
                    case 10:
                        // SplashViewModel needs only PreferenceStorage and ConfigUtils.
                        return (T) new SplashViewModel(this.appComponentImpl.appCore.get(), this.appComponentImpl.configUtilsProvider.get());
                    case 11:
                        return (T) new TopNewsViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 12:
                        // Receives a new NewsRepository plus four app singletons, including the
                        // deep link handler.
                        return (T) new VideoDetailFragmentViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.appCore.get(), this.appComponentImpl.deepLinkProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 13:
                        return (T) new VideoHubViewModel(this.appComponentImpl.newsRepository(), this.appComponentImpl.configUtilsProvider.get(), this.appComponentImpl.articleMapperProvider.get());
                    case 14:
                        // Shares the single WeatherRepository with LocationViewModel and the
                        // weather worker.
                        return (T) new WeatherViewModel(this.appComponentImpl.weatherRepositoryProvider.get(), this.appComponentImpl.configUtilsProvider.get());
                    // Only ids 0 to 14 are assigned in initialize(), so this branch fires only for
                    // an id given no case.
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * savedStateHandle is stored before initialize() because case 7 reads it through
         * viewModelImpl.
         */
        private ViewModelImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Sets ConfigUtils on a view model that the factory built without it; returns the same
         * instance.
         */
        private SectionViewModel injectSectionViewModel(SectionViewModel sectionViewModel) {
            SectionViewModelInjector.injectConfigUtils(sectionViewModel, this.appComponentImpl.configUtilsProvider.get());
            return sectionViewModel;
        }

        /**
         * Ids 0 to 14 are used once each, matching the 15 cases in get().
         */
        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.alertInboxViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 0);
            this.articleDetailViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 1);
            this.articlePageViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 2);
            this.homeViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 3);
            this.latestViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 4);
            this.locationViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 5);
            this.onBoardingStateViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 6);
            this.scoreViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 7);
            this.searchViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 8);
            this.sectionViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 9);
            this.splashViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 10);
            this.topNewsViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 11);
            this.videoDetailFragmentViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 12);
            this.videoHubViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 13);
            this.weatherViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelImpl, 14);
        }

        /**
         * Builds a fresh map per call, keyed by full class name. builderWithExpectedSize(15) only
         * presizes; build() throws IllegalArgumentException on a duplicate key, which matters
         * because two classes share the simple name ArticleDetailViewModel and differ only by
         * package.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("com.cylara.news.news.alertinbox.AlertInboxViewModel", (Provider) this.alertInboxViewModelProvider).put("com.cylara.news.news.detail.ArticleDetailViewModel", (Provider) this.articleDetailViewModelProvider).put("com.cylara.news.news.detail.article.ArticleDetailViewModel", (Provider) this.articlePageViewModelProvider).put("com.cylara.news.HomeViewModel", (Provider) this.homeViewModelProvider).put("com.cylara.news.news.latest.LatestViewModel", (Provider) this.latestViewModelProvider).put("com.cylara.news.weather.LocationViewModel", (Provider) this.locationViewModelProvider).put("com.cylara.news.onboarding.OnBoardingStateViewModel", (Provider) this.onBoardingStateViewModelProvider).put("com.cylara.news.nbcsports.scores.ScoreViewModel", (Provider) this.scoreViewModelProvider).put("com.cylara.news.news.discover.search.SearchViewModel", (Provider) this.searchViewModelProvider).put("com.cylara.news.news.section.SectionViewModel", (Provider) this.sectionViewModelProvider).put("com.cylara.news.splash.SplashViewModel", (Provider) this.splashViewModelProvider).put("com.cylara.news.news.topnews.TopNewsViewModel", (Provider) this.topNewsViewModelProvider).put("com.cylara.news.news.detail.video.VideoDetailFragmentViewModel", (Provider) this.videoDetailFragmentViewModelProvider).put("com.cylara.news.news.videohub.VideoHubViewModel", (Provider) this.videoHubViewModelProvider).put("com.cylara.news.weather.WeatherViewModel", (Provider) this.weatherViewModelProvider).build();
        }
    }

    /**
     * Collects the View for a view component that sits under a fragment component.
     */
    private static final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
        private final ActivityImpl activityImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private final FragmentImpl fragmentImpl;
        private View view;

        private ViewWithFragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl, FragmentImpl fragmentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
            this.fragmentImpl = fragmentImpl;
        }

        @Override
        public ViewWithFragmentBuilder view(View view) {
            // Throws NullPointerException for a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponentBase build() {
            // Throws IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityImpl, this.fragmentImpl, this.view);
        }
    }

    /**
     * Links a view to its fragment, activity, retained and app components; this class declares no
     * inject methods of its own.
     */
    private static final class ViewWithFragmentImpl extends ViewWithFragmentComponentBase {
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityImpl activityImpl;
        private final AppComponentImpl appComponentImpl;
        private final FragmentImpl fragmentImpl;
        private final ViewWithFragmentImpl viewWithFragmentImpl = this;

        private ViewWithFragmentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityImpl activityImpl, FragmentImpl fragmentImpl, View view) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityImpl;
            this.fragmentImpl = fragmentImpl;
        }
    }

    /**
     * Starting point of the graph: callers set the ApplicationContextModule on the returned
     * builder and call build(); each call starts an independent graph.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
