package com.cylara.news.news.videohub;

/** Hilt's injector for VideoHubFragment: the component it is hosted in casts to this type and injects it. */
public interface VideoHubFragmentInjector {
  void inject(VideoHubFragment videoHubFragment);
}
