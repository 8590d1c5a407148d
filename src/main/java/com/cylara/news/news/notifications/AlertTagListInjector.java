package com.cylara.news.news.notifications;

import com.cylara.news.config.ConfigUtils;

/** Sets the injected fields of {@link AlertTagListFragment}; the component calls these. */
public final class AlertTagListInjector {
  public static void injectPushNotificationTagsManager(AlertTagListFragment fragment, PushNotificationTagsManager manager) {
    fragment.pushNotificationTagsManager = manager;
  }

  public static void injectConfigUtils(AlertTagListFragment fragment, ConfigUtils configUtils) {
    fragment.configUtils = configUtils;
  }
}
