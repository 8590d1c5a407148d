package com.cylara.news.nbcsports.scores.ui;

/** Hilt's injector for ScoresFragment: the component it is hosted in casts to this type and injects it. */
public interface ScoreListFragmentInjector {
  void inject(ScoresFragment scoresFragment);
}
