/*
 * Gives DiscoverFragment its Hilt injection and two checks on the screen state. It also holds the
 * static setters that write the fragment's injected fields. HiltInjectedFragment hands the
 * component to injectInto, which casts it to DiscoverFragmentInjector.
 */
package com.cylara.news.news.discover

import androidx.annotation.LayoutRes
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigStore
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/** The Hilt base of DiscoverFragment: injects it through DiscoverFragmentInjector. */
abstract class DiscoverBaseFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {
    /**
     * The cast fails if the subclass is not a DiscoverFragment or the component does not implement
     * that injector.
     */
    override fun injectInto(component: Any) = (component as DiscoverFragmentInjector).inject(this as DiscoverFragment)

    /** Whether the activity shares the screen with another app (split-screen). */
    fun isSplitView(): Boolean = activity?.isInMultiWindowMode == true

    /**
     * Reads the stored alerts setting on each call. requireContext throws while the fragment is
     * not attached.
     */
    fun isAlertsEnabled(): Boolean = SharedPreferenceStorage(requireContext()).isAlertsEnabled()
}

/** The member setters the component calls for DiscoverFragment. */
object DiscoverInjector {
    @JvmStatic
    fun injectAnalytics(instance: DiscoverFragment, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun injectConfigStore(instance: DiscoverFragment, configStore: ConfigStore) {
        // The config store goes into the field named dataStore.
        instance.dataStore = configStore
    }

    @JvmStatic
    fun injectUrlHelper(instance: DiscoverFragment, urlHelper: UrlHelper) {
        instance.urlHelper = urlHelper
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: DiscoverFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }
}
