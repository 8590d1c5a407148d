package com.cylara.news.settings;

/** Hilt's injector for DebugPreferenceFragment: the component it is hosted in casts to this type and injects it. */
public interface SettingsDetailFragmentInjector {
  void inject(DebugPreferenceFragment debugPreferenceFragment);
}
