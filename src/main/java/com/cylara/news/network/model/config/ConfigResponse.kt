/*
 * Holds the config document as plain classes in which every field is nullable or has a default. A
 * document missing any part still yields an object, so readers must null-check at each level, as
 * in payload?.apiConfig?.apiHost. NavConfig and NavItem are Parcelable because a tab bar item
 * travels in fragment arguments, which ScoresFragment reads under "args". The other classes are
 * used only in memory. NotificationsConfig is reused at two places with different fields filled.
 */
package com.cylara.news.network.model.config

import android.os.Parcelable
import com.cylara.news.network.model.Category
import com.cylara.news.news.notifications.AlertNotification
import kotlinx.parcelize.Parcelize

/** The config document: the app's API, sections, tabs, weather and notification settings. */
data class ConfigResponse(val payload: Payload? = null, val featureFlags: FeatureFlags? = null)

/**
 * Each flag is optional, and enabled is a Boolean?, so absent, false and true are three distinct
 * states for callers to resolve.
 */
data class FeatureFlags(val primary: FeatureFlag? = null, val secondary: FeatureFlag? = null)

data class FeatureFlag(val enabled: Boolean? = null)

/**
 * Every part defaults to null, and sections holds TeamConfig entries rather than feed sections.
 */
data class Payload(
    val version: String? = null,
    val language: String? = null,
    val apiConfig: ApiConfig? = null,
    val contentLists: ContentLists? = null,
    val sections: ArrayList<TeamConfig>? = null,
    val twcConfig: TwcConfig? = null,
    val timeouts: Timeouts? = null,
    val themeConfig: ThemeConfig? = null,
    val appInfo: AppInfo? = null,
    val playerConfig: PlayerConfig? = null,
    val analytics: AnalyticsConfig? = null,
    val features: ConfigLinks? = null,
    val notifications: NotificationsConfig? = null,
)

/** apiHost is the section feed URL pattern; %s takes the section id. */
data class ApiConfig(
    val apiKey: String? = null,
    val apiHost: String? = null,
    val adConfig: AdConfig? = null,
    val region: String? = null,
    val segment: Segment? = null,
    val paging: NotificationsConfig? = null,
)

/** The market's own weather location. */
data class AdConfig(
    val name: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val region: String? = null,
)

/**
 * The links default to null, not empty, when absent.
 */
data class Segment(val id: String? = null, val links: ArrayList<Link>? = null)

data class Link(val title: String? = null, val url: String? = null)

/**
 * promos are NavConfig items, the tab bar items; the three tile lists share the Tile shape.
 */
data class ContentLists(
    val promos: ArrayList<NavConfig>? = null,
    val categories: ArrayList<Category>? = null,
    val tiles: ArrayList<Tile>? = null,
    val featuredTiles: ArrayList<Tile>? = null,
    val bannerTiles: ArrayList<Tile>? = null,
)

/** A bottom tab of the home screen; its deep link names the tab, its nav items the pages inside. */
@Parcelize
data class NavConfig(
    val title: String? = null,
    val deeplink: String? = null,
    val navItems: ArrayList<NavItem>? = null,
) : Parcelable

/**
 * This is an alias, not a new type: getParcelable<TabBarItem> reads a parcelled NavConfig.
 */
typealias TabBarItem = NavConfig

/**
 * ScoresFragment builds a NavItem with only a title for a tab without nav items, so every other
 * field may be null.
 */
@Parcelize
data class NavItem(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val deeplink: String? = null,
    val sectionId: String? = null,
) : Parcelable

/**
 * This describes one entry of payload.sections, and all its fields are optional strings except
 * logo.
 */
data class TeamConfig(
    val id: String? = null,
    val path: String? = null,
    val title: String? = null,
    val name: String? = null,
    val link: String? = null,
    val color: String? = null,
    val logo: TeamLogo? = null,
)

/** imageUrl is a pattern; %s takes the theme. */
data class TeamLogo(val imageUrl: String? = null)

/**
 * A tile has the same fields whether it sits in tiles, featuredTiles or bannerTiles.
 */
data class Tile(val title: String? = null, val url: String? = null, val deeplink: String? = null)

/**
 * Hosts and URLs are kept as strings exactly as the document gives them.
 */
data class TwcConfig(
    val twcVersion: String? = null,
    val siteId: String? = null,
    val cdnHost: String? = null,
    val apiBaseUrl: String? = null,
    val imageBaseUrl: String? = null,
    val privacyUrl: String? = null,
)

/** cacheDuration and pollInterval in seconds; the others in milliseconds. */
data class Timeouts(
    val serverTimeout: Long? = null,
    val retryDelay: Long? = null,
    val cacheDuration: Long? = null,
    val maxCacheSize: Long? = null,
    val pollInterval: Long? = null,
)

/**
 * These templates are strings, and this class does not fill them.
 */
data class ThemeConfig(
    val urlTemplate: String? = null,
    val darkUrlTemplate: String? = null,
    val imageUrlTemplate: String? = null,
)

data class AppInfo(val appName: String? = null, val appDescription: String? = null, val appId: String? = null)

/**
 * timeoutMs is in milliseconds, as its name states; both fields may be missing.
 */
data class PlayerConfig(val timeoutMs: Long? = null, val videoEnabled: Boolean? = null)

/**
 * Both values may be missing.
 */
data class AnalyticsConfig(val key: String? = null, val consentDomain: String? = null)

/** The links of the settings screen. */
class ConfigLinks(
    private val generalFeedbackUrl: String? = null,
    private val adSolutionsUrl: String? = null,
    private val termsOfServiceUrl: String? = null,
    private val privacyPolicyUrl: String? = null,
    private val closedCaptioningFaqUrl: String? = null,
    private val caNoticeUrl: String? = null,
) {
    // The constructor properties are private, so these getters are the only way to read them; each
    // returns null when the document lacks that link.
    fun getGeneralFeedbackUrl() = generalFeedbackUrl
    fun getAdSolutionsUrl() = adSolutionsUrl
    fun getTermsOfServiceUrl() = termsOfServiceUrl
    fun getPrivacyPolicyUrl() = privacyPolicyUrl
    fun getClosedCaptioningFaqUrl() = closedCaptioningFaqUrl
    fun getCaNoticeUrl() = caNoticeUrl
}

/**
 * Paging and tracking of the alert inbox (apiConfig.paging), and the weather alerts that the app
 * registers for (payload.notifications).
 */
data class NotificationsConfig(
    val pageSize: Int? = null,
    val trackingConfig: TrackingConfig? = null,
    val sources: String? = null,
    val precipitation: PrecipitationConfig? = null,
    val wind: WindConfig? = null,
    val temperature: TemperatureConfig? = null,
    val twcConfigData: TwcConfigData? = null,
    val alertGroups: List<AlertGroup>? = null,
)

/** A titled group of the push topics a user can follow. */
data class AlertGroup(val title: String? = null, val alerts: List<AlertNotification>? = null)

/**
 * The format string is applied elsewhere, and it is null when the document leaves it out.
 */
data class TrackingConfig(val trackingUrlFormat: String? = null)

/**
 * enabled and threshold are independent and either may be null.
 */
data class PrecipitationConfig(val enabled: Boolean? = null, val threshold: Int? = null)

data class WindConfig(val threshold: Int? = null)

/**
 * The minimum and maximum come separately, and either may be null.
 */
data class TemperatureConfig(val minimum: Int? = null, val maximum: Int? = null)

/**
 * Registering and unregistering use separate URLs, and either may be null.
 */
data class TwcConfigData(val registerUrl: String? = null, val unregisterUrl: String? = null)
