package com.cylara.news.news.section

import androidx.annotation.LayoutRes
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment

/**
 * The Hilt base of SectionFragment (its injectInto casts the component to
 * SectionNewsFragmentInjector, written with the fragment once it compiles).
 */
abstract class BaseSectionFragment(@LayoutRes contentLayoutId: Int) : HiltInjectedFragment(contentLayoutId)
