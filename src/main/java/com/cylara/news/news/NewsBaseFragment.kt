package com.cylara.news.news

import androidx.annotation.LayoutRes
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/** The Hilt base of NewsFragment (its injectInto casts the component to LatestFragmentInjector). */
abstract class NewsBaseFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {

    override fun injectInto(component: Any) = (component as LatestFragmentInjector).inject(this as NewsFragment)
}
