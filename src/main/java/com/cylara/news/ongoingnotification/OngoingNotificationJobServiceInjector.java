package com.cylara.news.ongoingnotification;

/**
 * Injects the members of {@link OngoingNotificationJobService}; implemented by the generated component.
 */
public interface OngoingNotificationJobServiceInjector {
  /**
   * The base's inject() calls this at most once per service instance.
   */
  void inject(OngoingNotificationJobService service);
}
