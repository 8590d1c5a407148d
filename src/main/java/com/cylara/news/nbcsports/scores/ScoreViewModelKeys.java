package com.cylara.news.nbcsports.scores;

import dagger.internal.Preconditions;

/**
 * The key under which the component's view model map holds {@link ScoreViewModel}.
 */
public final class ScoreViewModelKeys {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.cylara.news.nbcsports.scores.ScoreViewModel");
  }
}
