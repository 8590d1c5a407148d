/*
 * Casts the component that InjectedFragment hands over to BrowserFragmentInjector and injects this
 * fragment. The layout id passes straight through.
 */
package com.cylara.news.browser

import com.cylara.news.news.detail.InjectedFragment

/** Hilt base of BrowserFragment. */
abstract class Hilt_BrowserFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as BrowserFragmentInjector).inject(this as BrowserFragment)
}
