/*
 * Each setter writes one dependency into a VideoHubFragment field, so those fields must stay
 * visible to this object.
 */
package com.cylara.news.news.videohub

import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.PreferenceStorage

/** The member setters the component calls for VideoHubFragment. */
object VideoHubInjector {
    /**
     * JvmStatic lets Java callers invoke these as static methods without going through the
     * object's instance.
     */
    @JvmStatic
    fun injectPreferenceStorage(instance: VideoHubFragment, preferenceStorage: PreferenceStorage) {
        instance.preferenceStorage = preferenceStorage
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: VideoHubFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }

    @JvmStatic
    fun injectAnalytics(instance: VideoHubFragment, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }
}
