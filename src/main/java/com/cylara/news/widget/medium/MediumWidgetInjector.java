/*
 * The medium provider's Hilt base casts the broadcast component to this type before calling
 * inject.
 */
package com.cylara.news.widget.medium;

public interface MediumWidgetInjector {
    void inject(WeatherAppMediumWidgetProvider provider);
}
