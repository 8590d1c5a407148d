/*
 * Declares the queries the app makes about location, dark mode, first launch, notifications and
 * permissions. Most of them take a Context; two location getters take no arguments. It also has a
 * setter for a LocationSettingsHandler. AppHelperFactory obtains the implementation from
 * WeatherModule.provideDefaultLocationHelper.
 */
package com.cylara.news.core.utils;

import android.content.Context;

import com.cylara.news.data.room.model.LocationEntity;
import com.cylara.news.network.model.config.AdConfig;
import com.cylara.news.weather.LocationSettingsHandler;

public interface AppHelper {

    LocationEntity fetchLocation(AdConfig adConfig, boolean fetchWhenCurrentIsAvailable);

    boolean isDarkModeEnabled(Context context);

    boolean isFirstLaunch(Context context);

    boolean isNotificationsEnabled(Context context);

    boolean hasPermission(Context context);

    boolean isLocationEnabled(Context context);

    void setWeatherProvider(Context context, LocationSettingsHandler provider);

    LocationEntity getCurrentLocation();

    LocationEntity getSavedLocation(Context context);
}
