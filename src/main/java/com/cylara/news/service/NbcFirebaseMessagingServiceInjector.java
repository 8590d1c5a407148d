package com.cylara.news.service;

/**
 * Injects the members of {@link NbcFirebaseMessagingService}; implemented by the generated component.
 */
public interface NbcFirebaseMessagingServiceInjector {
  /**
   * The base's inject() calls this at most once per service instance.
   */
  void inject(NbcFirebaseMessagingService service);
}
