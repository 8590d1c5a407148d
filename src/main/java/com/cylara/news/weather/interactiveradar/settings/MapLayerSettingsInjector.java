/*
 * Contract that the fragment's component is cast to before injecting it.
 */
package com.cylara.news.weather.interactiveradar.settings;

public interface MapLayerSettingsInjector {
    void inject(MapLayerSettingsFragment fragment);
}
