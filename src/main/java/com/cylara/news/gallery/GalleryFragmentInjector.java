package com.cylara.news.gallery;

/** Hilt's injector for GalleryFragment: the component it is hosted in casts to this type and injects it. */
public interface GalleryFragmentInjector {
  void inject(GalleryFragment galleryFragment);
}
