/*
 * Contract for starting and stopping location handling and for requesting location settings.
 * Requests go through an IntentSenderRequest activity-result launcher and a loader callback. A
 * Play services Task result is then handled together with an AlertDao and a flag saying whether a
 * broadcast receiver made the call.
 */
package com.cylara.news.weather;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.cylara.news.data.room.dao.AlertDao;

import kotlin.jvm.functions.Function0;

public interface LocationSettingsHandler {

    void start();

    void stop();

    void requestLocationSettings(Context context, ActivityResultLauncher<IntentSenderRequest> enableGpsLauncher, Function0<kotlin.Unit> showLoaderBlock);

    void handleLocationResult(AlertDao alertDao, com.google.android.gms.tasks.Task task, boolean fromBroadcastReceiver);

}
