package com.cylara.news.news.topnews

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/**
 * The Hilt base of TopNewsFragment (its injectInto casts the component to TopNewsFragmentInjector).
 */
abstract class TopNewsBaseFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {

    override fun injectInto(component: Any) = (component as TopNewsFragmentInjector).inject(this as TopNewsFragment)

    fun isRefreshDue(lastTime: Long, interval: Long): Boolean = com.cylara.news.news.isRefreshDue(lastTime, interval)

    /** Whether the fragment's view exists and is at least created. */
    fun isViewActive(): Boolean =
        view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
}
