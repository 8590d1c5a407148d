/*
 * Injects GalleryFragment by casting the component to GalleryFragmentInjector and this base to
 * GalleryFragment; a wrong component type throws ClassCastException.
 */
package com.cylara.news.gallery

import com.cylara.news.news.detail.InjectedFragment

/** Hilt base of GalleryFragment. */
abstract class Hilt_GalleryFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as GalleryFragmentInjector).inject(this as GalleryFragment)
}
