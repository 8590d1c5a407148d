package com.cylara.news.nbcsports.scores.ui;

/**
 * Injects the members of {@link ScoreCardFragment}; implemented by the generated fragment component.
 */
public interface ScoreDetailsFragmentInjector {
  void inject(ScoreCardFragment scoreCardFragment);
}
