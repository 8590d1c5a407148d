/*
 * Joins DetailFragment to InjectedFragment's first-attach injection through a cast to
 * StoryDetailFragmentInjector.
 */
package com.cylara.news.news.detail

/** Hilt base of DetailFragment. */
abstract class LayoutFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as StoryDetailFragmentInjector).inject(this as DetailFragment)
}
