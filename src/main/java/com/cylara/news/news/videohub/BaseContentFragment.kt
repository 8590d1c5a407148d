package com.cylara.news.news.videohub

import androidx.annotation.LayoutRes
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/** The Hilt base of VideoHubFragment. */
abstract class BaseContentFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {

    override fun injectInto(component: Any) = (component as VideoHubFragmentInjector).inject(this as VideoHubFragment)

    /** True once [interval] ms have passed since [lastTime]; a feed never left (lastTime 0) is not refreshed. */
    fun shouldRefresh(lastTime: Long, interval: Long): Boolean =
        lastTime > 0 && System.currentTimeMillis() - lastTime >= interval
}
