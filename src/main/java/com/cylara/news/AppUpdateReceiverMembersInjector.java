/*
 * Static helper that writes the given PreferenceStorage straight into the receiver's field,
 * replacing any earlier value without checks.
 */
package com.cylara.news;

import com.cylara.news.core.PreferenceStorage;

public final class AppUpdateReceiverMembersInjector {
  public static void injectPreferenceStorage(
      AppUpdateReceiver instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
