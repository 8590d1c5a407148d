package com.cylara.news.news.latest;

import dagger.internal.Preconditions;

/**
 * The key under which the component's view model map holds {@link LatestViewModel}.
 */
public final class LatestViewModelKeys {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.cylara.news.news.latest.LatestViewModel");
  }
}
