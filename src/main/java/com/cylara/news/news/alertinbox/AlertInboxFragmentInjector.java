package com.cylara.news.news.alertinbox;

/**
 * Injects the members of {@link AlertInboxFragment}; implemented by the generated fragment component.
 */
public interface AlertInboxFragmentInjector {
  void inject(AlertInboxFragment alertInboxFragment);
}
