package com.cylara.news.ongoingnotification;

import com.cylara.news.config.ConfigFetchHandler;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.data.repository.WeatherRepository;

/**
 * Each method assigns a field of the service directly, so those fields cannot be private or final.
 * Arguments are not checked: null is stored as given, and a second call replaces the earlier
 * value.
 */
public final class OngoingNotificationJobServiceMembersInjector {
    /**
     * This method helps to inject config fetch handler to OngoingNotificationJobService
     *
     * @param ongoingNotificationJobService          - OngoingNotificationJobService where dependency has to be injected
     * @param ongoingNotificationConfigFetchHandler - ongoing Notification config fetch handler  is data property
     */
    public static void injectConfigFetchHandler(OngoingNotificationJobService ongoingNotificationJobService,
                                                ConfigFetchHandler ongoingNotificationConfigFetchHandler) {
        // The service keeps a reference to this same handler, so later changes made through it are
        // visible to the service.
        ongoingNotificationJobService.configFetchHandler = ongoingNotificationConfigFetchHandler;
    }

    /**
     * This method helps to inject config utility dependency to OngoingNotificationJobService
     *
     * @param ongoingNotificationJobService - OngoingNotificationJobService where dependency has to be injected
     * @param configUtils                  - Config utility is data property
     */
    public static void injectConfigUtils(OngoingNotificationJobService ongoingNotificationJobService,
                                         ConfigUtils configUtils) {
        // Replaces any configUtils value already set.
        ongoingNotificationJobService.configUtils = configUtils;
    }

    /**
     * This method helps to inject Ongoing Notification utility dependency to OngoingNotificationJobService
     *
     * @param ongoingNotificationJobService - OngoingNotificationJobService where dependency has to be injected
     * @param locationHelper                       - Ongoing Notification utility is data property
     */
    public static void injectUtils(OngoingNotificationJobService ongoingNotificationJobService,
                                   AppHelper locationHelper) {
        // Despite the method name, this sets the locationHelper field.
        ongoingNotificationJobService.locationHelper = locationHelper;
    }

    /**
     * This method helps to inject core dependency to OngoingNotificationJobService
     *
     * @param ongoingNotificationJobService - OngoingNotificationJobService where dependency has to be injected
     * @param preferenceStorage            - Preference storage is data property
     */
    public static void injectCoreDependency(OngoingNotificationJobService ongoingNotificationJobService,
                                            PreferenceStorage preferenceStorage) {
        // The method name says core dependency, but the only field set is preferenceStorage.
        ongoingNotificationJobService.preferenceStorage = preferenceStorage;
    }

    /**
     * This method helps to inject weather repository
     *
     * @param ongoingNotificationJobService - OngoingNotificationJobService where dependency has to be injected
     * @param weatherRepository            - Weather Repository is data property
     */
    public static void injectWeatherRepository(OngoingNotificationJobService ongoingNotificationJobService,
                                               WeatherRepository weatherRepository) {
        // Stored as passed, including null.
        ongoingNotificationJobService.repository = weatherRepository;
    }
}
