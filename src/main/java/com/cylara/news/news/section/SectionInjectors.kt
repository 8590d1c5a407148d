/*
 * Assigns each dependency straight to the SectionFragment field of the same role, one method per
 * field. @JvmStatic makes each a real static method, so Java code can call
 * SectionInjector.injectUrlHelper(...) without the INSTANCE reference.
 */
package com.cylara.news.news.section

import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.other.UrlHelper

/** The member setters the component calls for SectionFragment. */
object SectionInjector {
    @JvmStatic
    fun injectUrlHelper(instance: SectionFragment, urlHelper: UrlHelper) {
        instance.urlHelper = urlHelper
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: SectionFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }

    @JvmStatic
    fun injectAnalytics(instance: SectionFragment, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }

    /**
     * Each setter touches only its own field, so the order of the calls does not matter.
     */
    @JvmStatic
    fun injectConfigUtils(instance: SectionFragment, configUtils: ConfigUtils) {
        instance.configUtils = configUtils
    }
}
