package com.cylara.news.settings;

/**
 * Injects the members of {@link SettingsFragment}; implemented by the generated component.
 */
public interface SettingsFragmentInjector {
  /**
   * The base's inject() calls this at most once per fragment.
   */
  void inject(SettingsFragment settingsFragment);
}
