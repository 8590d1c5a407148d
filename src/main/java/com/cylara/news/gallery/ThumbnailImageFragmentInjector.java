package com.cylara.news.gallery;

/** Hilt's injector for GalleryDetailFragment: the component it is hosted in casts to this type and injects it. */
public interface ThumbnailImageFragmentInjector {
  void inject(GalleryDetailFragment galleryDetailFragment);
}
