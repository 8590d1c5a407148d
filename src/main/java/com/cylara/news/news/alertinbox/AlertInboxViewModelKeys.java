package com.cylara.news.news.alertinbox;

import dagger.internal.Preconditions;

/**
 * The key under which the component's view model map holds {@link AlertInboxViewModel}.
 */
public final class AlertInboxViewModelKeys {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.cylara.news.news.alertinbox.AlertInboxViewModel");
  }
}
