package com.cylara.news.nbcsports.scores.ui;

/** Hilt's injector for ScoreCardFragment: the component it is hosted in casts to this type and injects it. */
public interface ScoreDetailsFragmentInjector {
  void inject(ScoreCardFragment scoreCardFragment);
}
