/*
 * Contract that the widget provider's component is cast to before injecting it.
 */
package com.cylara.news.widget;

public interface WeatherAppWidgetInjector {
    void inject(WeatherAppWidgetProvider provider);
}
