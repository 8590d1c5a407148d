package com.cylara.news.news.section

import androidx.annotation.LayoutRes
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/**
 * The Hilt base of SectionFragment (its injectInto casts the component to SectionNewsFragmentInjector).
 */
abstract class BaseSectionFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId) {
    override fun injectInto(component: Any) = (component as SectionNewsFragmentInjector).inject(this as SectionFragment)
}
