package com.cylara.news.nbcsports.scores.ui;

/**
 * Injects the members of {@link ScoresFragment}; implemented by the generated fragment component.
 */
public interface ScoreListFragmentInjector {
  void inject(ScoresFragment scoresFragment);
}
