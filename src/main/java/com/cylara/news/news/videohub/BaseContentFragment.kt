/*
 * Base of the video hub fragment: injection goes through the component's VideoHubFragmentInjector,
 * and shouldRefresh wraps the shared refresh-due check.
 */
package com.cylara.news.news.videohub

import androidx.annotation.LayoutRes
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.cylara.news.news.isRefreshDue

/** The Hilt base of VideoHubFragment. */
abstract class BaseContentFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than VideoHubFragment.
     */
    override fun injectInto(component: Any) = (component as VideoHubFragmentInjector).inject(this as VideoHubFragment)

    fun shouldRefresh(lastTime: Long, interval: Long): Boolean = isRefreshDue(lastTime, interval)
}
