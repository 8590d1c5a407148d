/*
 * Gives typed access to a config response that a store emits as a flow, with a fallback for each
 * value. On construction, a background coroutine collects the store's flow and replaces the cached
 * response with each non-null emission. Reads can therefore see no config, or an older one, until
 * a newer emission arrives. Getters that check hasConfig return null, an empty value or a default
 * before the first load. The others read the lateinit property directly and throw until it is set.
 * The URL builders fill String.format templates from the config with the app id, a theme or device
 * values.
 */
package com.cylara.news.config

import com.cylara.news.network.model.Category
import com.cylara.news.network.model.config.AdConfig
import com.cylara.news.network.model.config.AppInfo
import com.cylara.news.network.model.config.ConfigLinks
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.network.model.config.Link
import com.cylara.news.network.model.config.NavConfig
import com.cylara.news.network.model.config.NotificationsConfig
import com.cylara.news.network.model.config.PlayerConfig
import com.cylara.news.network.model.config.Tile
import com.cylara.news.network.model.config.TeamConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class ConfigUtils(configDataStore: ConfigStore) {

    /**
     * Set only by the collector in init and reassigned on every later non-null emission, so two
     * reads within one method may see different responses.
     */
    lateinit var config: ConfigResponse

    /**
     * Turns true with the first non-null emission and never goes back to false, since nothing here
     * resets the property.
     */
    val hasConfig: Boolean
        get() = this::config.isInitialized

    init {
        // Launched in a new scope on Dispatchers.Default, so the constructor returns before any
        // config has been loaded.
        CoroutineScope(Dispatchers.Default).launch {
            // collectLatest drops the handling of an older emission once a newer one arrives, and
            // a null emission leaves the previous config in place.
            configDataStore.getConfigFlow()
                .collectLatest { response ->
                    response?.let {
                        config = it
                    }
                }
        }
    }

    fun getApiKey(): String {
        // Has no hasConfig guard, so calling it before the first load throws
        // UninitializedPropertyAccessException; after that, any null link in the chain gives an
        // empty string.
        return config.payload?.apiConfig?.apiKey ?: ""
    }

    fun getPromos(): ArrayList<NavConfig>? {
        return config.payload?.contentLists?.promos
    }

    fun findSectionByPath(path: String?): TeamConfig? {
        return getSections()?.find {
            // Only the text after the last slash of a section path is compared, so the path
            // "/news/sports" matches the argument "sports". A section with no path matches only a
            // null argument.
            it.path?.substringAfterLast("/") == path
        }
    }

    fun getCategories(): ArrayList<Category>? {
        return if (hasConfig)  config.payload?.contentLists?.categories else null
    }

    fun getSections(): ArrayList<TeamConfig>? {
        return if (hasConfig)  config.payload?.sections else null
    }

    fun getMatchedSections(): ArrayList<TeamConfig> {
        val matched = arrayListOf<TeamConfig>()

        // Keeps the category order and compares full paths, unlike findSectionByPath. Categories
        // with no matching section are skipped, and a repeated category path adds the same section
        // again.
        getCategories()?.forEach { category ->
            val section = getSections()?.find { it.path == category.path }
            section?.let { matched.add(it) }
        }

        return matched
    }

    fun getTwcVersion(): String {
        return config.payload?.twcConfig?.twcVersion ?: ""
    }

    fun getServerTimeout(): Long {
        return config.payload?.timeouts?.serverTimeout ?: 0
    }

    fun getTiles(): ArrayList<Tile> {
        // Falls back to a new empty list, so callers always get a non-null list.
        return (if (hasConfig) config.payload?.contentLists?.tiles else null) ?: ArrayList()
    }

    fun buildTrackingUrl(deviceId: String): String {
        val page = config.payload?.apiConfig?.paging
        val tracking = page?.trackingConfig
        val format = tracking?.trackingUrlFormat

        return if (page != null && format != null) {
            // The template receives the page size, the device id and a fixed 3, in that order.
            // Without paging or a format, the result is an empty string.
            String.format(format, page.pageSize, deviceId, 3)
        } else {
            ""
        }
    }

    fun getRetryDelay(): Long {
        return config.payload?.timeouts?.retryDelay ?: 0
    }

    fun getThemeUrlTemplate(): String {
        return config.payload?.themeConfig?.urlTemplate ?: ""
    }

    fun buildThemeUrl(theme: String): String {
        val template= getThemeUrlTemplate()
        // The app id is lowercased with the default locale before it fills the first slot. With no
        // template configured, formatting the empty string yields an empty URL.
        val appId = getAppId().lowercase(Locale.getDefault())
        return String.format(template, appId, theme)
    }

    fun getRegion(): String {
        return (if (hasConfig) config.payload?.apiConfig?.region else null) ?: ""
    }

    fun getSiteId(): String {
        return config.payload?.twcConfig?.siteId ?: ""
    }

    fun buildDarkThemeUrl(theme: String?): String? {
        val themeConfig = config.payload?.themeConfig
        val template = themeConfig?.darkUrlTemplate
        return if (template != null) {
            // The first slot always receives "dark". A null theme is rendered by a %s slot as the
            // text null.
            String.format(template, "dark", theme)
        } else {
            null
        }
    }

    fun getCdnHost(): String {
        return config.payload?.twcConfig?.cdnHost ?: ""
    }

    fun isFlagEnabled(): Boolean {
        // A missing flag block or missing enabled value counts as disabled, both before and after
        // loading.
        return (if (hasConfig) config.featureFlags?.primary?.enabled else null) ?: false
    }

    fun isSecondaryFlagEnabled(): Boolean {
        return (if (hasConfig) config.featureFlags?.secondary?.enabled else null) ?: false
    }

    fun getAppName(): String {
        return (if (hasConfig) config.payload?.appInfo?.appName else null) ?: ""
    }

    fun getAppInfo(): AppInfo? {
        return config.payload?.appInfo
    }

    fun getAppDescription(): String {
        return (if (hasConfig) config.payload?.appInfo?.appDescription else null) ?: ""
    }

    fun getPlayerConfig(): PlayerConfig? {
        return if (hasConfig) config.payload?.playerConfig else null
    }

    fun getApiBaseUrl(): String {
        return config.payload?.twcConfig?.apiBaseUrl ?: ""
    }

    fun getDefaultTimeout(): Long {
        // A fixed 60000 that does not depend on the config and equals getDefaultTtl.
        return 60000
    }

    fun getAppId(): String {
        return config.payload?.appInfo?.appId ?: ""
    }

    fun getSectionTitle(sectionId: String?): String {
        return sectionId?.let {
            getSections()
                ?.firstOrNull { it.id == sectionId }
                ?.title
        } ?: ""
    }

    fun getConfigVersion(): String {
        return config.payload?.version ?: ""
    }

    fun getCacheDurationMs(): Long {
        // The config value is in seconds, so 45 gives 45000 ms. With no value or no config, 300 is
        // used, giving 300000 ms.
        return ((if (hasConfig) config.payload?.timeouts?.cacheDuration else null) ?: 300L) * 1000L
    }

    fun getImageBaseUrl(): String {
        return config.payload?.twcConfig?.imageBaseUrl ?: ""
    }

    fun getLanguage(): String {
        return (if (hasConfig) config.payload?.language else null) ?: ""
    }

    fun buildThemeImageUrl(theme: String): String {
        val themeConfig = config.payload?.themeConfig
        val template = themeConfig?.imageUrlTemplate ?: ""
        val appId = getAppId().lowercase(Locale.getDefault())
        // Works like buildThemeUrl but reads the image template, and an absent template likewise
        // yields an empty string.
        return String.format(template, appId, theme)
    }

    fun getAdConfig(): AdConfig? {
        return config.payload?.apiConfig?.adConfig
    }

    fun getAnalyticsKey(): String {
        return config.payload?.analytics?.key ?: ""
    }

    fun getMaxCacheSize(): Long {
        return config.payload?.timeouts?.maxCacheSize ?: 0
    }

    fun getSegmentId(): String {
        return (if (hasConfig) config.payload?.apiConfig?.segment?.id else null) ?: ""
    }

    fun getPaging(): NotificationsConfig? {
        // Returns the same paging object that buildTrackingUrl and getPageSize read.
        return config.payload?.apiConfig?.paging
    }

    fun getFeaturedTiles(): ArrayList<Tile> {
        return (if (hasConfig) config.payload?.contentLists?.featuredTiles else null) ?: ArrayList()
    }

    fun getPlayerTimeoutMs(): Long {
        val timeout = config.payload?.playerConfig?.timeoutMs
        // The configured value is already in milliseconds. With no value it returns 3000.
        return if (timeout != null) timeout else 3000L
    }

    fun getLinks(): ArrayList<Link>? {
        return config.payload?.apiConfig?.segment?.links
    }

    fun getPrivacyUrl(): String {
        return config.payload?.twcConfig?.privacyUrl ?: ""
    }

    fun getBannerTiles(): ArrayList<Tile> {
        return (if (hasConfig) config.payload?.contentLists?.bannerTiles else null) ?: ArrayList()
    }

    fun getFeatures(): ConfigLinks? {
        return config.payload?.features
    }

    fun getPageSize(): Int {
        // Gives 0 both before the first config arrives and when paging has no page size.
        return (if (hasConfig) config.payload?.apiConfig?.paging?.pageSize else null) ?: 0
    }

    /** The section feed URL pattern; %s takes the section id. */
    val apiHost: String
        get() = (if (hasConfig) config.payload?.apiConfig?.apiHost else null) ?: ""

    /** The breaking news poll interval in ms; the config gives seconds. */
    val pollInterval: Long
        get() = (if (hasConfig) config.payload?.timeouts?.pollInterval else null)?.times(1000L) ?: getDefaultTtl()

    fun isVideoEnabled(): Boolean {
        return (if (hasConfig) config.payload?.playerConfig?.videoEnabled else null) ?: false
    }

    /** The host whose pages get the consent script. */
    fun consentDomain(): String? {
        // Null both before any config is loaded and when analytics has no consent domain.
        return if (hasConfig) config.payload?.analytics?.consentDomain else null
    }

    fun getNotificationsConfig(): NotificationsConfig? {
        return if (hasConfig) config.payload?.notifications else null
    }

    companion object {
        /**
         * The pollInterval fallback of 60000 ms, callable without an instance.
         */
        fun getDefaultTtl(): Long {
            return 60000L
        }
    }
}
