package com.cylara.news.gallery;

/** Injects GalleryFragment; implemented by the fragment component. */
public interface GalleryFragmentInjector {
  void inject(GalleryFragment galleryFragment);
}
