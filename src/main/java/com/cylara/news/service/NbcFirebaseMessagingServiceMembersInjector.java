package com.cylara.news.service;

import com.cylara.news.core.PreferenceStorage;

/**
 * Writes the service field directly. Null is stored as passed, and a repeat call overwrites the
 * earlier value.
 */
public final class NbcFirebaseMessagingServiceMembersInjector {

    /**
     * This method helps to inject core dependency to NbcFirebaseMessagingService
     * This method helps to inject preference storage dependency to NbcFirebaseMessagingService
     * @param nbcFirebaseMessagingService   - NbcFirebaseMessagingService where dependency has to be injected
     * @param preferenceStorage            - Preference storage data property
     */
    public static void injectCoreDependency(NbcFirebaseMessagingService nbcFirebaseMessagingService,
                                          PreferenceStorage preferenceStorage) {
        nbcFirebaseMessagingService.preferenceStorage = preferenceStorage;
    }
}
