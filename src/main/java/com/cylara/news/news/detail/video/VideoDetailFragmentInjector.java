package com.cylara.news.news.detail.video;

/** Hilt's injector for VideoDetailFragment: the component it is hosted in casts to this type and injects it. */
public interface VideoDetailFragmentInjector {
  void inject(VideoDetailFragment videoDetailFragment);
}
