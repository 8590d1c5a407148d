/*
 * The Hilt base of SearchNewsFragment and its static field setters. HiltInjectedFragment hands the
 * component to injectInto, which casts it to DiscoverSearchFragmentInjector. The setters write the
 * analytics manager and the custom-tab controller into the fragment's fields.
 */
package com.cylara.news.news.discover.search

import androidx.annotation.LayoutRes
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/** The Hilt base of SearchNewsFragment: injects it through DiscoverSearchFragmentInjector. */
abstract class BaseSearchFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {
    /**
     * The cast fails unless this is a SearchNewsFragment and the component implements
     * DiscoverSearchFragmentInjector.
     */
    override fun injectInto(component: Any) =
        (component as DiscoverSearchFragmentInjector).inject(this as SearchNewsFragment)
}

/** The member setters the component calls for SearchNewsFragment. */
object SearchNewsInjector {
    @JvmStatic
    fun injectAnalytics(instance: SearchNewsFragment, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: SearchNewsFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }
}
