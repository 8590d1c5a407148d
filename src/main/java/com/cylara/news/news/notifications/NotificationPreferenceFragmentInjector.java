package com.cylara.news.news.notifications;

/** Hilt's injector for AlertTagListFragment: the component it is hosted in casts to this type and injects it. */
public interface NotificationPreferenceFragmentInjector {
  void inject(AlertTagListFragment alertTagListFragment);
}
