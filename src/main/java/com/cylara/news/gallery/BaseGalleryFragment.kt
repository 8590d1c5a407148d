package com.cylara.news.gallery

import com.cylara.news.news.detail.InjectedFragment

/** Hilt base of GalleryDetailFragment, which is given only the Chartbeat tracker. */
abstract class BaseGalleryFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as ThumbnailImageFragmentInjector).inject(this as GalleryDetailFragment)
}
