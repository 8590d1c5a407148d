package com.cylara.news.core

/**
 * The user settings store. SharedPreferenceStorage keeps them in one private SharedPreferences
 * file; DebugPreferenceStorage adds the debug toggles. Each setting is a read-only value plus a
 * setter. The members at the end are the names some callers use for the same settings: each reads
 * or writes the setting above it, so a value written under one name is read back under the other.
 */
interface PreferenceStorage {
    val isOnboardingCompleted: Boolean
    fun setOnboardingCompleted(value: Boolean)
    val domain: String?
    val adobeSavedMonthName: String?
    fun setAdobeSavedMonthName(value: String?)
    val adobeTimesVisited: Int
    fun setAdobeTimesVisited(value: Int)
    val adobeIsOldVisitor: Boolean
    fun setAdobeIsOldVisitor(value: Boolean)
    val adobeLastVisitDate: Long
    fun setAdobeLastVisitDate(value: Long)
    val dismissedBreakingNewsId: Int
    fun setDismissedBreakingNewsId(value: Int)
    val dismissedExclusiveNewsId: Int
    fun setDismissedExclusiveNewsId(value: Int)
    val dismissedBroadcastNewsId: Int
    fun setDismissedBroadcastNewsId(value: Int)
    val selectedRadarLayerName: String?
    fun setSelectedRadarLayerName(value: String?)
    val selectedOverlays: Set<String>
    fun setSelectedOverlays(value: Set<String>)
    val selectedMapType: String?
    fun setSelectedMapType(value: String?)
    val lastVisitTime: Long
    fun setLastVisitTime(value: Long)
    fun setUsPrivacy(value: String?)
    fun setRdpAdsValue(value: Int)
    val uniqueDeviceId: String?
    fun setUniqueDeviceId(value: String?)
    val playBackMode: String?
    fun setPlayBackMode(value: String?)
    fun setRegisteredForTwcAlerts(value: Boolean)
    val twcOneTimeUnsubscribe: Boolean
    fun setTwcOneTimeUnsubscribe(value: Boolean)
    val fcmToken: String?
    fun setFcmToken(value: String?)
    val alertInboxLastVisitTime: Long
    fun setAlertInboxLastVisitTime(value: Long)
    val webTextZoomLevel: Int
    fun setWebTextZoomLevel(value: Int)
    val showFahrenheitValues: Boolean
    fun setShowFahrenheitValues(value: Boolean)
    val isVideoAutoPlayEnabled: Boolean
    fun setVideoAutoPlayEnabled(value: Boolean)
    val weatherHourlyGraphType: String?
    fun setWeatherHourlyGraphType(value: String?)
    val lastUpdatedConfigTime: Long
    fun setLastUpdatedConfigTime(value: Long)
    val versionName: String?
    fun setVersionName(value: String?)
    val isOneTimeAlertInboxClear: Boolean
    fun setOneTimeAlertInboxClear(value: Boolean)
    /** Weather alerts are on unless the user turned them off; TWC registration follows it. */
    fun isAlertsEnabled(): Boolean
    val onGoingRefreshInterval: Int
    fun setOnGoingRefreshInterval(value: Int)
    val isOngoingNotificationEnabled: Boolean
    fun setOngoingNotificationEnabled(value: Boolean)
    val homePage: String?
    fun setHomePage(value: String?)
    val adobeExpCloudId: String?
    fun setAdobeExpCloudId(value: String?)
    fun isInAppMessagingEnabled(): Boolean
    fun setInAppMessagingEnabled(value: Boolean)
    val useOneTrustDevEnv: Boolean
    val useFwDevConfig: Boolean
    val useAdobeDevConfig: Boolean
    val checkForAppCenterUpdates: Boolean
    fun setCheckForAppCenterUpdates(value: Boolean)
    val showAppCenterUpdateMessage: Boolean
    fun setShowAppCenterUpdateMessage(value: Boolean)
    val showTestAds: Boolean

    // The names callers use for the settings above.
    fun setOnboardingShown(value: Boolean) = setOnboardingCompleted(value)
    fun setLastConfigFetchTime(value: Long) = setLastUpdatedConfigTime(value)
    val isOngoingEnabled: Boolean get() = isOngoingNotificationEnabled
    fun getOngoingRefreshInterval(): Int = onGoingRefreshInterval
    fun setOngoingRefreshInterval(value: Int) = setOnGoingRefreshInterval(value)
    fun isFahrenheit(): Boolean = showFahrenheitValues
    fun setFahrenheit(value: Boolean) = setShowFahrenheitValues(value)
    val isCelsius: Boolean get() = !showFahrenheitValues
    fun isVideoAutoPlay(): Boolean = isVideoAutoPlayEnabled
    fun isAutoplayEnabled(): Boolean = isVideoAutoPlayEnabled
    fun setVideoAutoPlay(value: Boolean) = setVideoAutoPlayEnabled(value)
    fun getClosedBreakingMessageId(): Int = dismissedBreakingNewsId
    fun setClosedBreakingMessageId(value: Int) = setDismissedBreakingNewsId(value)
    fun getClosedExclusiveMessageId(): Int = dismissedExclusiveNewsId
    fun setClosedExclusiveMessageId(value: Int) = setDismissedExclusiveNewsId(value)
    fun getClosedBroadcastMessageId(): Int = dismissedBroadcastNewsId
    fun setClosedBroadcastMessageId(value: Int) = setDismissedBroadcastNewsId(value)
    var fontSize: Int
        get() = webTextZoomLevel
        set(value) = setWebTextZoomLevel(value)
    val preferenceValue: Int get() = webTextZoomLevel
    fun setLastHomePage(value: String?) = setHomePage(value)
    fun setCurrentTab(value: String?) = setHomePage(value)
    fun setLastAlertsViewedTime(value: Long) = setAlertInboxLastVisitTime(value)
    fun setUpdateCheckPending(value: Boolean) = setCheckForAppCenterUpdates(value)
    /** An answered prompt is not shown again until App Center reports a release; an unanswered one asks again. */
    fun setUpdatePromptAnswered(value: Boolean) = setShowAppCenterUpdateMessage(!value)
}
