package com.cylara.news.ongoingnotification;

import android.content.Context;

import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.data.room.model.AlertEntityUtils;
import com.cylara.news.data.room.model.LocationEntity;

/**
 * Decides whether the ongoing notification may be shown for a location.
 */
public final class NotificationGate {
    // Computes whether a notification should be shown for the given location.
    public static final boolean canShowOngoingNotification(LocationEntity location,
                                                           Context context,
                                                           AppHelper locationHelper) {
        // Gives the same result as shouldShowOngoingNotification for every input.
        return shouldShowOngoingNotification(location, context, locationHelper);
    }

    // Alert locations are only allowed when notifications are enabled.
    public static final boolean shouldShowOngoingNotification(LocationEntity location,
                                                              Context context,
                                                              AppHelper locationHelper) {
        // Only an alert location with notifications disabled is refused. For a non-alert location
        // the helper is never consulted and may go unused.
        if (!AlertEntityUtils.isAlertLocation(location)) return true;     // Non-alert always allowed
        if (AlertEntityUtils.isAlertLocation(location) && locationHelper.isNotificationsEnabled(context)) return true;  // Alert with permission allowed
        return false;                                   // Alert without permission blocked
    }
}
