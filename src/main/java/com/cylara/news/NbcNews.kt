/*
 * Sets up process-wide services when the app process starts: the market locale, notification
 * channels, a settings broadcast receiver, image loading, ads, analytics, the database and the
 * weather provider. Hilt injects the lateinit fields during super.onCreate, so they may only be
 * read after that call. The class also implements MarketUtils, answering market questions from
 * build flags and resources. As Configuration.Provider it hands WorkManager a factory that builds
 * workers through Hilt. Most SDK setup runs on a background coroutine, while Criteo, the device id
 * and the preference cleanup run on the main thread.
 */
package com.cylara.news

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.BannerAdUnit
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.moat.analytics.mobile.nbc.MoatAnalytics
import com.moat.analytics.mobile.nbc.MoatOptions
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.addWeatherAlertForegroundService
import com.cylara.news.core.timber.LoggingTree
import com.cylara.news.core.ui.view.NbcAdView
import com.cylara.news.core.utils.LocaleHelper
import com.cylara.news.core.utils.LocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.home.BuildConfig
import com.cylara.news.news.notifications.AlertTagStore
import com.cylara.news.news.notifications.PushNotificationTagsManager
import com.cylara.news.ongoingnotification.OngoingNotificationHelper
import com.cylara.news.weather.LocationSettingsHandler
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

@HiltAndroidApp
class NbcNews : Hilt_NbcNews(),
    OnInitializationCompleteListener,
    Configuration.Provider,
    MarketUtils {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var alertTagStore: AlertTagStore

    @Inject
    lateinit var processLifeCycleObserver: ProcessLifeCycleObserver

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var locationUpdateUtils: LocationSettingsHandler

    @Inject
    lateinit var branch: Branch

    @Inject
    lateinit var locationHelper: LocationHelper

    private var adsEnabled: Boolean = false

    /**
     * Runs the startup work launched in onCreate off the main thread on Dispatchers.Default.
     * Nothing cancels this scope, so launched jobs live as long as the process.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Lazy because resources can only be read after attachBaseContext; reading them in a plain
     * initializer during construction would fail.
     */
    private val isTablet by lazy {
        resources.getBoolean(R.bool.isATablet)
    }

    private val isPortraitOnly by lazy {
        resources.getBoolean(R.bool.portrait_only)
    }

    override fun getVersionName(): String {
        return "7.10"
    }

    /**
     * Runs at construction, before attachBaseContext, so MarketUtils is ready when
     * MarketUtils.locale() is read there.
     */
    init {
        MarketUtils.initialize(this)
    }

    /**
     * Wraps the base context with the market's locale so that resources resolved through the
     * application use the market language, not only the device language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(base, MarketUtils.locale()))
    }
    override val isTlmdEnabled: Boolean
        get() = BuildConfig.IS_TLMD

    override val isRsnEnabled: Boolean
        get() = BuildConfig.IS_RSN

    /**
     * True only when neither build flag is set; for example, IS_TLMD true makes this false and
     * makes language "es-US".
     */
    override val isStandardMarket: Boolean
        get() = !isRsnEnabled && !isTlmdEnabled

    override val isInitialized: Boolean
        get() = adsEnabled

    override val isTabletDevice: Boolean
        get() = isTablet

    override val stationName: String = "examplestation"

    override val language: String
        get() = if (isTlmdEnabled) "es-US" else "en-US"

    /**
     * Lets workers receive injected dependencies; hiltWorkerFactory must already be injected when
     * WorkManager first asks for this.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(hiltWorkerFactory)
            .build()

    /**
     * The channel id is the package name, so notifications meant for this channel must be posted
     * with packageName as their channel id. Android treats creating a channel that already exists
     * as an update to it, so calling this on every launch keeps the channel intact.
     */
    fun createNotificationChannel() {

        val notificationManager = NotificationManagerCompat.from(this)

        val name = getString(R.string.app_name) + " Notification"
        val descriptionText = getString(R.string.push_notification)

        val mChannel = NotificationChannel(
            packageName,
            name, NotificationManager.IMPORTANCE_DEFAULT
        )
        mChannel.enableVibration(true)

        mChannel.description = descriptionText
        mChannel.setShowBadge(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Applies the market locale again, because a configuration change can bring back the device
     * locale.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.setLocale(this, MarketUtils.locale())
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifeCycleObserver)

        // Planted before the other setup steps so that their Timber calls are recorded.
        plantTimber()

        // register a notification channel
        createNotificationChannel()

        OngoingNotificationHelper.createNotificationChannel(this)
        // A refresh interval chosen in the settings reschedules the ongoing notification, as its switch does.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = addWeatherAlertForegroundService(preferenceStorage)
        }, IntentFilter("com.cylara.news.settings.SettingsActivity"))

        // initialize fresco library for image
        initFresco()

        // Creating Unique Device Id
        ensureDeviceId()

        // Any throw in this block skips every step after it. For example, if the Moat start fails,
        // the database, the push tags, Taboola and the weather provider are not set up, and only
        // the error is logged.
        coroutineScope.launch {
            try {
                // Passes this class as the listener, so the result arrives in
                // onInitializationComplete.
                MobileAds.initialize(this@NbcNews, this@NbcNews)
                startMoatAnalytics()
                NbcRoomDatabase.getInstance(this@NbcNews)
                PushNotificationTagsManager(this@NbcNews)
                    .updateTags()
                initTaboola()
                // Weather location tracking is set up only for markets where location is not
                // disabled.
                if (!MarketUtils.isLocationDisabled()) {
                    locationHelper.setWeatherProvider(this@NbcNews, locationUpdateUtils)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        // Runs on the calling thread, outside the coroutine, so a failure there does not stop
        // Criteo; Criteo has its own catch.
        initCriteo()
        // Clears a stored "selected_home_page" key from the preference file named by
        // database_name. It edits only when the key is present, and apply writes the change
        // asynchronously.
        val prefs = getSharedPreferences(getString(R.string.database_name), MODE_PRIVATE)
        if (prefs.contains("selected_home_page")) {
            val editor = prefs.edit()
            editor.remove("selected_home_page")
            editor.apply()
        }
    }

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Timber.i("NbcAdView: onInitializationComplete: $initializationStatus")
    }

    /**
     * Registers three banner units, MREC, BANNER and LEADER_BOARD, each taking its type and size
     * from NbcAdView.CriteoAdUnit. Only CriteoInitException is caught, and it is logged.
     */
    private fun initCriteo() {
        val adUnits = listOf(
            BannerAdUnit(
                NbcAdView.CriteoAdUnit.MREC.type,
                NbcAdView.CriteoAdUnit.MREC.size
            ),
            BannerAdUnit(
                NbcAdView.CriteoAdUnit.BANNER.type,
                NbcAdView.CriteoAdUnit.BANNER.size
            ),
            BannerAdUnit(
                NbcAdView.CriteoAdUnit.LEADER_BOARD.type,
                NbcAdView.CriteoAdUnit.LEADER_BOARD.size
            )
        )
        try {
            Criteo.Builder(
                this@NbcNews,
                "YOUR_CRITEO_PUBLISHER_ID"
            )
                .debugLogsEnabled(false)
                .adUnits(adUnits).init()
        } catch (e: CriteoInitException) {
            Timber.e(e, "Failed to initialize Criteo SDK")
        }
    }

    private fun initFresco() {
        // Downsampling lets Fresco scale images while decoding them, so large images take less
        // memory.
        val config = ImagePipelineConfig.newBuilder(this)
            .setDownsampleEnabled(true)
            .build()
        Fresco.initialize(this, config)
    }

    private fun startMoatAnalytics() {
        val options = MoatOptions()
        options.loggingEnabled = true
        MoatAnalytics.getInstance().start(options, this)
    }

    private fun initTaboola() {
        Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME"))
    }

    private fun plantTimber() {
        Timber.plant(LoggingTree())
    }



    /**
     * Creates a random UUID only when none is stored, so the same id is kept across launches once
     * saved.
     */
    private fun ensureDeviceId() {
        if (preferenceStorage.uniqueDeviceId == null) {
            preferenceStorage.setUniqueDeviceId(
                UUID.randomUUID().toString())
        }
        Timber.d("Unique Device Id - %s", preferenceStorage.uniqueDeviceId.toString())
    }

    companion object
}
