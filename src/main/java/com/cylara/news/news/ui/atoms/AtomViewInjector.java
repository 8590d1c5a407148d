package com.cylara.news.news.ui.atoms;

/** Hilt's injector for LiveGameCardView: the component it is hosted in casts to this type and injects it. */
public interface AtomViewInjector {
  void inject(LiveGameCardView liveGameCardView);
}
