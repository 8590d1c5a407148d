/*
 * Supplies one app-wide instance each for update checks, analytics, preferences, remote config,
 * networking, deep links and widgets, with Hilt building them in the order their parameters
 * require. PreferenceStorage feeds UrlHelper, whose URLs build the ApiClient that backs
 * ConfigRepository, ApiRepository, WeatherRepository and BranchDelegate. ConfigStore is wrapped by
 * ConfigUtils, and ConfigFetchHandler joins it with ConfigRepository and preferences;
 * ProcessLifeCycleObserver then combines the fetch handler with preferences, analytics and
 * ConfigUtils. Several choices depend on MarketUtils.isDebug(): which preference store is used,
 * Branch logging and test mode, the flag passed to ConfigDataStore, the Chartbeat debug argument
 * and whether update checks are enabled.
 */
package com.cylara.news.di

import android.app.Application
import android.content.Context
import androidx.work.WorkManager
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateTrack
import com.cylara.news.ProcessLifeCycleObserver
import com.cylara.news.UpdateListener
import com.cylara.news.analytics.adobe.AdobeAnalyticsManager
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.appwidget.news.NewsAppWidgetProvider
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigDataStore
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.DebugPreferenceStorage
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.other.UpdateChecker
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.core.utils.StorageHelper
import com.cylara.news.data.repository.ApiRepository
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.deeplink.BranchDelegate
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.news.notifications.AlertTagStore
import com.cylara.news.news.notifications.PushNotificationTagsManager
import com.cylara.news.news.notifications.airship.UrbanAirshipPushNotificationHelper
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.utils.ConfigHelper
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.branch.referral.Branch
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

  @Provides
  @Singleton
  fun provideUpdateChecker(
    @ApplicationContext context: Context,
    preferenceStorage: PreferenceStorage
  ): UpdateChecker {
    // The Distribute settings are applied before AppCenter.start registers the Distribute service.
    // Automatic checks are turned off, so a check runs only when checkForUpdates is called, and
    // builds marked debuggable still get the service.
    Distribute.disableAutomaticCheckForUpdate()
    Distribute.setUpdateTrack(UpdateTrack.PRIVATE)
    val listener = UpdateListener()
    Distribute.setListener(listener)
    Distribute.setEnabledForDebuggableBuild(true)
    // The cast relies on Hilt's application context being the Application instance; any other
    // Context would throw ClassCastException here.
    AppCenter.start(
      context as Application,
      context.getString(R.string.app_center_key),
      Distribute::class.java
    )

    // Because this provider is @Singleton, AppCenter.start runs only once, the first time an
    // UpdateChecker is injected, and not at app launch.
    return AppCenterUpdateChecker(preferenceStorage)
  }

  @Provides
  @Singleton
  fun provideCustomTabHelper(@ApplicationContext context: Context): CustomTabServiceController =
    CustomTabServiceController(context)

  @Provides
  @Singleton
  fun provideLanguageHelper(
    @ApplicationContext context: Context,
    preferenceStorage: PreferenceStorage
  ): StorageHelper {
    // The language is read once, when the singleton is built, so later changes to what
    // MarketUtils.getLanguage() returns do not reach this instance.
    return StorageHelper(context, preferenceStorage, MarketUtils.getLanguage())
  }

  @Provides
  @Singleton
  fun provideAdobeAnalyticsManager(
    @ApplicationContext context: Context,
    preferenceStorage: PreferenceStorage,
    configUtils: ConfigUtils,
    locationHelper: AppHelper
  ): AnalyticsManager =
    AdobeAnalyticsManager(context, preferenceStorage, configUtils, locationHelper)

  @Provides
  @Singleton
  fun provideChartbeatAnalytics(
    @ApplicationContext context: Context,
    configUtils: ConfigUtils,
  ) =
    ChartbeatTracker(context, configUtils, MarketUtils.isDebug(), R.string.chart_beat_account_id)

  @Provides
  @Singleton
  fun provideComscoreAnalytics(
    @ApplicationContext context: Context,
    configUtils: ConfigUtils,
  ) = ComScoreManager(context, configUtils)

  @Singleton
  @Provides
  fun providePushNotificationTagsManager(
    @ApplicationContext context: Context
  ) = PushNotificationTagsManager(context)

  @Provides
  @Singleton
  fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage =
    if (MarketUtils.isDebug())
      DebugPreferenceStorage(context)
    else
      SharedPreferenceStorage(context)

  @Singleton
  @Provides
  fun provideUrlHelper(
    @ApplicationContext context: Context,
    preferenceStorage: PreferenceStorage
  ): UrlHelper =
    UrlHelper(context, preferenceStorage)

  @Singleton
  @Provides
  fun provideConfigUtils(
    dataStore: ConfigStore
  ): ConfigUtils = ConfigUtils(dataStore)

  @Provides
  @Singleton
  fun provideBranch(@ApplicationContext context: Context): Branch {
    // Extra Branch setup for debug builds
    if (MarketUtils.isDebug()) {
      // These calls come before getAutoInstance, and release builds skip them entirely.
      Branch.enableLogging()
      Branch.enableTestMode()
    }
    return Branch.getAutoInstance(context)
  }

  @Provides
  @Singleton
  fun provideConfigRepository(apiClient: ApiClient): ConfigRepository = ConfigRepository(apiClient)

  @Provides
  @Singleton
  fun provideConfigStore(app: Context, locationHelper: AppHelper): ConfigStore {
    // The store gets the debug flag and the AppHelper that WeatherModule provides as
    // DefaultLocationHelper.
    return ConfigDataStore(app, MarketUtils.isDebug(), locationHelper)
  }

  @Singleton
  @Provides
  fun provideProcessLifeCycleObserver(
    configFetchHandler: ConfigFetchHandler,
    preferenceStorage: PreferenceStorage,
    analyticsManager: AnalyticsManager,
    configUtils: ConfigUtils
  ): ProcessLifeCycleObserver {
    return ProcessLifeCycleObserver(
      configFetchHandler,
      preferenceStorage,
      analyticsManager,
      configUtils
    )
  }

  @Provides
  @Singleton
  fun provideConfigFetchHandler(
    configRepository: ConfigRepository,
    configDataStore: ConfigStore,
    preferenceStorage: PreferenceStorage
  ): ConfigFetchHandler {
    return ConfigFetchHandler(configRepository, configDataStore, preferenceStorage)
  }

  @Provides
  @Singleton
  fun provideContentRepository(apiClient: ApiClient): ApiRepository {
    return ApiRepository(apiClient)
  }

  @Provides
  @Singleton
  fun provideApiClient(
    @ApplicationContext context: Context,
    urlHelper: UrlHelper
  ): ApiClient {
    // The three URLs are read from UrlHelper once, when this singleton ApiClient is built.
    return ApiClient(
      context,
      urlHelper.apiBaseUrl(),
      urlHelper.authUrl(),
      urlHelper.mediaUrl()
    )
  }

  @Provides
  @Singleton
  fun provideUrbanAirshipHelper(
    @ApplicationContext context: Context,
    pushNotificationTagsManager: PushNotificationTagsManager
  ): AlertTagStore {
    return UrbanAirshipPushNotificationHelper(context, pushNotificationTagsManager)
  }

  @Singleton
  @Provides
  fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
    WorkManager.getInstance(context)

  @Singleton
  @Provides
  fun provideUiModelMapper(
    @ApplicationContext context: Context,
  ): ArticleMapper =
    ArticleMapper(context)

  @Provides
  @Singleton
  fun provideFeedCache(): ApiCache<String, ArticleResponse> {
    // This hands out the shared NewsFeedCache.instance, so injected users and code that reads
    // NewsFeedCache.instance directly work on the same cache.
    return NewsFeedCache.instance
  }

  @Provides
  @Singleton
  fun provideConfigPrefsHelper(configUtils: ConfigUtils, preferenceStorage: PreferenceStorage) =
    ConfigHelper(configUtils, preferenceStorage)

  @Provides
  @Singleton
  fun provideWeatherRepository(apiClient: ApiClient): WeatherRepository {
    return WeatherRepository(apiClient)
  }

  @Provides
  @Singleton
  fun provideBranchDelegate(
    @ApplicationContext context: Context,
    apiClient: ApiClient,
    branch: Branch,
    analyticsManager: AnalyticsManager
  ): DeepLinkHandler {
    // The tracking provider is fetched from AnalyticsManager once, when the delegate is built, and
    // is not looked up again on each deep link.
    return BranchDelegate(
      context,
      apiClient,
      branch,
      analyticsManager.getTrackingProvider()
    )
  }

  @Provides
  @Singleton
  fun provideAppWidgetProvider(): NewsAppWidgetProvider = NewsAppWidgetProvider()

  /**
   * This class is private, so other code reaches it only through the UpdateChecker interface
   * returned by provideUpdateChecker.
   */
  private class AppCenterUpdateChecker(
    private val preferenceStorage: PreferenceStorage
  ) : UpdateChecker {
    // This is false in any non-debug build whatever is stored. For example, a release build with
    // checkForAppCenterUpdates = true still yields false.
    override val isUpdateEnabled: Boolean
      get() = MarketUtils.isDebug() && preferenceStorage.checkForAppCenterUpdates
    // Unlike isUpdateEnabled, this has no debug-build check and simply returns the stored
    // preference.
    override val isUpdatePrompted: Boolean
      get() = preferenceStorage.showAppCenterUpdateMessage

    override fun checkForUpdates() {
      // Keep the false-then-true order ahead of checkForUpdate(): the last value passed to
      // setEnabled is true.
      Distribute.setEnabled(false)
      Distribute.setEnabled(true)
      // Automatic checks are disabled in provideUpdateChecker, so this method is the path by which
      // update checks run.
      Distribute.checkForUpdate()
    }
  }
}
