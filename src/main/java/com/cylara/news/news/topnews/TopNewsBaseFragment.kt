package com.cylara.news.news.topnews

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/**
 * The Hilt base of TopNewsFragment (its injectInto casts the component to TopNewsFragmentInjector,
 * written with the fragment once it compiles).
 */
abstract class TopNewsBaseFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {

    fun isRefreshDue(lastTime: Long, interval: Long): Boolean = com.cylara.news.news.isRefreshDue(lastTime, interval)

    /** Whether the fragment's view exists and is at least created. */
    fun isViewActive(): Boolean =
        view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
}
