package com.cylara.news.gallery;

/** Injects GalleryDetailFragment (one slide's image); implemented by the fragment component. */
public interface ThumbnailImageFragmentInjector {
  void inject(GalleryDetailFragment galleryDetailFragment);
}
