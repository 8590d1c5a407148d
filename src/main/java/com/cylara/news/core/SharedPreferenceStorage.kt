/*
 * Persists the app's settings and tracking state in one private SharedPreferences file. Most
 * settings are a private delegated property paired with an override getter and a setter. The
 * delegates share the lazy prefs handle, so the file is opened on the first read or write rather
 * than at construction. Six debug-related flags are plain fields kept only in memory, and
 * DebugPreferenceStorage replaces their getters with persisted keys. Listeners can be attached to
 * observe writes to the file.
 */
package com.cylara.news.core

import android.content.Context
import android.content.SharedPreferences
import com.cylara.news.core.utils.MarketUtils
import com.nbcuni.nbcots.nbcboston.android.R

open class SharedPreferenceStorage(context: Context) : PreferenceStorage {

    /**
     * The file name is the app_name string resource. Changing that string points at a different,
     * empty file, and every setting falls back to its default.
     */
    val prefs = lazy {
        context.applicationContext.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
    }

    /**
     * These six flags are not persisted: every new instance starts them at false, and setters
     * change only this object's copy. DebugPreferenceStorage overrides every getter that reads
     * them.
     */
    var checkForAppCenterUpdatesValue = false
    var showAppCenterUpdateMessageValue = false

    var showTestAdsValue = false

    var useOneTrustDevEnvValue = false
    var useFwDevConfigValue = false
    var useAdobeDevConfigValue = false

    /**
     * Each setting below pairs a private delegate holding a key and default with a public getter
     * and setter. A read before any write returns the default, here false. Renaming a key string
     * orphans the value stored under the old one.
     */
    private var onboardingCompletedPref by BooleanPreference(prefs, "pref_onboarding", false)
    override val isOnboardingCompleted: Boolean get() = onboardingCompletedPref
    /**
     * The write is applied asynchronously. Later reads see the value at once, but it may not reach
     * disk if the process dies right after.
     */
    override fun setOnboardingCompleted(value: Boolean) {
        this.onboardingCompletedPref = value
    }

    /**
     * This value is fixed here; DebugPreferenceStorage returns a persisted, resource-defaulted
     * value instead.
     */
    override val domain: String? get() = "www"

    /**
     * No default is given, so this reads null until a month name is stored, and setting null
     * clears the key.
     */
    private var adobeSavedMonthNamePref by StringPreference(prefs, "ADOBE_SAVED_MONTH_NAME")
    override val adobeSavedMonthName: String?
        get() = adobeSavedMonthNamePref
    override fun setAdobeSavedMonthName(value: String?) {
        this.adobeSavedMonthNamePref = value
    }

    /**
     * Reads 1, not 0, before anything is written.
     */
    private var adobeTimesVisitedPref by IntPreference(prefs, "ADOBE_TIMES_VISITED", 1)
    override val adobeTimesVisited: Int get() = adobeTimesVisitedPref
    override fun setAdobeTimesVisited(value: Int) {
        this.adobeTimesVisitedPref = value
    }

    private var adobeIsOldVisitorPref by BooleanPreference(prefs, "ADOBE_VISITOR_TYPE", false)
    override val adobeIsOldVisitor: Boolean
        get() = adobeIsOldVisitorPref
    override fun setAdobeIsOldVisitor(value: Boolean) {
        this.adobeIsOldVisitorPref = value
    }

    private var adobeLastVisitDatePref by LongPreference(prefs, "ADOBE_LAST_VISIT_DATE", 0L)
    override val adobeLastVisitDate: Long
        get() = adobeLastVisitDatePref
    override fun setAdobeLastVisitDate(value: Long) {
        this.adobeLastVisitDatePref = value
    }

    /**
     * The three dismissed-id settings use separate keys, and each reads 0 until set. An id of 0
     * cannot be told apart from nothing having been dismissed.
     */
    private var dismissedBreakingNewsIdPref by IntPreference(prefs, "pref_breaking_dismiss", 0)
    override val dismissedBreakingNewsId: Int get() = dismissedBreakingNewsIdPref
    override fun setDismissedBreakingNewsId(value: Int) {
        this.dismissedBreakingNewsIdPref = value
    }

    private var dismissedExclusiveNewsIdPref by IntPreference(prefs, "pref_exclusive_dismiss", 0)
    override val dismissedExclusiveNewsId: Int get() = dismissedExclusiveNewsIdPref
    override fun setDismissedExclusiveNewsId(value: Int) {
        this.dismissedExclusiveNewsIdPref = value
    }

    private var dismissedBroadcastNewsIdPref by IntPreference(prefs, "pref_broadcast_dismiss", 0)
    override val dismissedBroadcastNewsId: Int get() = dismissedBroadcastNewsIdPref
    override fun setDismissedBroadcastNewsId(value: Int) {
        this.dismissedBroadcastNewsIdPref = value
    }

    /**
     * An empty string, not null, is the unset value here. Setting null removes the key, so reads
     * return "" again.
     */
    private var selectedRadarLayerNamePref by StringPreference(prefs, "SELECTED_LAYER", "")
    override val selectedRadarLayerName: String?
        get() = selectedRadarLayerNamePref
    override fun setSelectedRadarLayerName(value: String?) {
        selectedRadarLayerNamePref = value
    }

    private var selectedOverlaysPref by StringSetPreference(prefs, "SELECTED_OVERLAYS", emptySet())
    override val selectedOverlays: Set<String>
        get() = selectedOverlaysPref
    override fun setSelectedOverlays(value: Set<String>) {
        this.selectedOverlaysPref = value
    }

    private var selectedMapTypePref by StringPreference(prefs, "MAP_TYPE", "")
    override val selectedMapType: String?
        get() = selectedMapTypePref
    override fun setSelectedMapType(value: String?) {
        this.selectedMapTypePref = value
    }

    private var lastVisitTimePref by LongPreference(prefs, "pref_last_visit_time", 0L)
    override val lastVisitTime: Long
        get() = lastVisitTimePref
    override fun setLastVisitTime(value: Long) {
        this.lastVisitTimePref = value
    }

    private var usPrivacyPref by StringPreference(prefs, "IABUSPrivacy_String", "1YNN")
    override fun setUsPrivacy(value: String?) {
        this.usPrivacyPref = value
    }

    private var rdpAdsValuePref by IntPreference(prefs, "gad_rdp", 0)
    override fun setRdpAdsValue(value: Int) {
        this.rdpAdsValuePref = value
    }

    /**
     * This class never generates an id; it reads null until setUniqueDeviceId stores one.
     */
    private var uniqueDeviceIdPref by StringPreference(prefs, "uniqueDeviceId")
    override val uniqueDeviceId: String?
        get() = uniqueDeviceIdPref
    override fun setUniqueDeviceId(value: String?) {
        this.uniqueDeviceIdPref = value
    }

    /**
     * Defaults to the text PAST_FUTURE; any other stored string is returned unchecked.
     */
    private var playBackModePref by StringPreference(prefs, "pref_playback_mode", "PAST_FUTURE")
    override val playBackMode: String?
        get() = playBackModePref
    override fun setPlayBackMode(value: String?) {
        this.playBackModePref = value
    }

    private var registeredForTwcAlertsPref by BooleanPreference(prefs, "HasSuccessfulRegistration", false)
    override fun setRegisteredForTwcAlerts(value: Boolean) {
        this.registeredForTwcAlertsPref = value
    }

    private var twcOneTimeUnsubscribePref by BooleanPreference(prefs, "TWC_ONE_TIME_UNSUBSCRIBE", false)
    override val twcOneTimeUnsubscribe: Boolean get() = twcOneTimeUnsubscribePref
    override fun setTwcOneTimeUnsubscribe(value: Boolean) {
        this.twcOneTimeUnsubscribePref = value
    }

    private var fcmTokenPref by StringPreference(prefs, "pref_fcm_token")
    override val fcmToken: String?
        get() = fcmTokenPref
    override fun setFcmToken(value: String?) {
        this.fcmTokenPref = value
    }

    private var alertInboxLastVisitTimePref by LongPreference(prefs, "pref_alerts_inbox_last_visit_time", 0L)
    override val alertInboxLastVisitTime: Long get() = alertInboxLastVisitTimePref
    override fun setAlertInboxLastVisitTime(value: Long) {
        this.alertInboxLastVisitTimePref = value
    }

    /**
     * This key contains a space. It must stay exactly as written, or the stored level is lost and
     * reads return 100.
     */
    private var webTextZoomLevelPref by IntPreference(prefs, "Font size", 100)
    override val webTextZoomLevel: Int get() = webTextZoomLevelPref
    override fun setWebTextZoomLevel(value: Int) {
        this.webTextZoomLevelPref = value
    }

    private var showFahrenheitValuesPref by BooleanPreference(prefs, "temperature_value", true)
    override val showFahrenheitValues: Boolean get() = showFahrenheitValuesPref

    override fun setShowFahrenheitValues(value: Boolean) {
        this.showFahrenheitValuesPref = value
    }

    /**
     * The default is computed once from MarketUtils when this instance is built. It is used only
     * while the auto_play key is absent, so a stored choice always wins over the market rule.
     */
    private var isVideoAutoPlayEnabledPref by BooleanPreference(
        prefs,
        "auto_play",
        MarketUtils.isPrimaryAutoPlayMarket() || MarketUtils.isSecondaryAutoPlayMarket()
    )
    override val isVideoAutoPlayEnabled: Boolean get() = isVideoAutoPlayEnabledPref

    override fun setVideoAutoPlayEnabled(value: Boolean) {
        this.isVideoAutoPlayEnabledPref = value
    }

    private var weatherHourlyGraphTypePref by StringPreference(prefs, "pref_weather_hourly_graph_type", "")
    override val weatherHourlyGraphType: String?
        get() = weatherHourlyGraphTypePref
    override fun setWeatherHourlyGraphType(value: String?) {
        weatherHourlyGraphTypePref = value
    }

    private var lastUpdatedConfigTimePref by LongPreference(prefs, "pref_last_updated_config_time", 0L)
    override val lastUpdatedConfigTime: Long get() = lastUpdatedConfigTimePref

    override fun setLastUpdatedConfigTime(value: Long) {
        this.lastUpdatedConfigTimePref = value
    }

    private var versionNamePref  by StringPreference(prefs, "version_name", "")
    override val versionName: String?
        get() = versionNamePref
    override fun setVersionName(value: String?) {
        versionNamePref = value
    }

    /**
     * Starts false; once set to true, it stays so across restarts until false is written.
     */
    private var isOneTimeAlertInboxClearPref  by BooleanPreference(prefs, "pref_one_time_alert_inbox_cleared", false)
    override val isOneTimeAlertInboxClear: Boolean
        get() = isOneTimeAlertInboxClearPref
    override fun setOneTimeAlertInboxClear(value: Boolean) {
        isOneTimeAlertInboxClearPref = value
    }

    /**
     * Declared with val, so this class only reads pref_alerts_enabled. It returns true until the
     * key holds false.
     */
    private val isAlertsEnabledPref by BooleanPreference(prefs, "pref_alerts_enabled", true)
    override fun isAlertsEnabled(): Boolean = isAlertsEnabledPref

    /**
     * The default is read from an integer resource once, at construction, and applies only while
     * the key is absent.
     */
    private var onGoingRefreshIntervalPref  by IntPreference(prefs, "ongoing_refresh_interval", context.resources.getInteger(R.integer.default_ongoing_refresh))
    override val onGoingRefreshInterval: Int
        get() = onGoingRefreshIntervalPref
    override fun setOnGoingRefreshInterval(value: Int) {
        onGoingRefreshIntervalPref = value
    }

    private var isOngoingNotificationEnabledPref  by BooleanPreference(prefs, "ONGOING_NOTIFICATION_ENABLED", true)
    override val isOngoingNotificationEnabled: Boolean
        get() = isOngoingNotificationEnabledPref

    override fun setOngoingNotificationEnabled(value: Boolean) {
        this.isOngoingNotificationEnabledPref = value
    }

    private var homePagePref by StringPreference(prefs, "pref_selected_home_page", "")
    override val homePage: String?
        get() = homePagePref

    override fun setHomePage(value: String?) {
        this.homePagePref = value
    }

    private var adobeExpCloudIdPref by StringPreference(prefs, "ADOBE_EXPERIENCE_CLOUD_ID")
    override val adobeExpCloudId: String?
        get() = adobeExpCloudIdPref

    override fun setAdobeExpCloudId(value: String?) {
        this.adobeExpCloudIdPref = value
    }

    /**
     * On until the update prompt turns it off.
     */
    private var inAppMessagingEnabledPref by BooleanPreference(prefs, "pref_in_app_messaging_enabled", true)
    override fun isInAppMessagingEnabled(): Boolean = inAppMessagingEnabledPref
    override fun setInAppMessagingEnabled(value: Boolean) {
        this.inAppMessagingEnabledPref = value
    }

    /**
     * These overrides return the in-memory fields above, so no key is read for them.
     */
    override val useOneTrustDevEnv: Boolean get() = useOneTrustDevEnvValue
    override val useFwDevConfig: Boolean get() = useFwDevConfigValue
    override val useAdobeDevConfig: Boolean get() = useAdobeDevConfigValue

    override val checkForAppCenterUpdates: Boolean get() = checkForAppCenterUpdatesValue
    /**
     * Stores only into memory; the value is lost when this instance is dropped.
     */
    override fun setCheckForAppCenterUpdates(value: Boolean) { checkForAppCenterUpdatesValue = value }

    override val showAppCenterUpdateMessage: Boolean get() = showAppCenterUpdateMessageValue
    override fun setShowAppCenterUpdateMessage(value: Boolean) { showAppCenterUpdateMessageValue = value }

    override val showTestAds: Boolean get() = showTestAdsValue

    /**
     * SharedPreferences keeps only a weak reference to the listener, so the caller must hold it
     * strongly or callbacks stop after garbage collection. This call also opens the file if
     * nothing has read it yet.
     */
    fun registerPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.value.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Pass the same instance that was given to registerPreferenceListener; unregistering any other
     * object has no effect.
     */
    fun unregisterPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.value.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
