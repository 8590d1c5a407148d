/*
 * The small provider's Hilt base casts the broadcast component to this type before injecting.
 */
package com.cylara.news.widget.small;

public interface SmallWidgetInjector {
    void inject(WeatherAppSmallWidgetProvider provider);
}
