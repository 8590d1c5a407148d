package com.cylara.news;

import com.cylara.news.core.PreferenceStorage;

public final class AppUpdateReceiverMembersInjector {
  public static void injectAppUpdateReceiverDependency(
      AppUpdateReceiver instance, PreferenceStorage preferenceStorage) {
    // Plain field write: a later call overwrites the field, and null is stored as given.
    instance.preferenceStorage = preferenceStorage;
  }
}
