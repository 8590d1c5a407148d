/*
 * Assigns each of the five dependencies straight to its TopNewsFragment field, one method per
 * field. @JvmStatic exposes each as a static method for Java callers, so no INSTANCE is needed.
 */
package com.cylara.news.news.topnews

import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.other.UrlHelper

/** The member setters the component calls for TopNewsFragment. */
object TopNewsInjector {
    /**
     * Each setter touches only its own field, so the calls can run in any order.
     */
    @JvmStatic
    fun injectAnalytics(instance: TopNewsFragment, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun injectPreferenceStorage(instance: TopNewsFragment, preferenceStorage: PreferenceStorage) {
        instance.preferenceStorage = preferenceStorage
    }

    @JvmStatic
    fun injectUrlHelper(instance: TopNewsFragment, urlHelper: UrlHelper) {
        instance.urlHelper = urlHelper
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: TopNewsFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }

    @JvmStatic
    fun injectConfigUtils(instance: TopNewsFragment, configUtils: ConfigUtils) {
        instance.configUtils = configUtils
    }
}
