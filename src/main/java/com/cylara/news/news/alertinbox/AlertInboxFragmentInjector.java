package com.cylara.news.news.alertinbox;

/** Hilt's injector for AlertInboxFragment: the component it is hosted in casts to this type and injects it. */
public interface AlertInboxFragmentInjector {
  void inject(AlertInboxFragment alertInboxFragment);
}
