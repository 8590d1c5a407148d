/*
 * Single static setter that places an AppHelper into an AddLocationFragment's locationHelper
 * field.
 */
package com.cylara.news.weather.settings;

import com.cylara.news.core.utils.AppHelper;

public final class AddLocationFieldInjector {
    public static void injectUtilities(AddLocationFragment fragment, AppHelper utilities) {
        fragment.locationHelper = utilities;
    }
}
