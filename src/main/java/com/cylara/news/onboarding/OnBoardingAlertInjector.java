package com.cylara.news.onboarding;

import com.cylara.news.news.notifications.PushNotificationTagsManager;

/** Sets the injected fields of {@link OnBoardingAlertFragment}; the component calls these. */
public final class OnBoardingAlertInjector {
  public static void injectPushNotificationTagsManager(OnBoardingAlertFragment fragment, PushNotificationTagsManager manager) {
    fragment.pushNotificationTagsManager = manager;
  }
}
