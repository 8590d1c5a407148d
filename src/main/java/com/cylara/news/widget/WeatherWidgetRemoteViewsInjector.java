/*
 * Contract that the service's component is cast to before injecting it.
 */
package com.cylara.news.widget;

public interface WeatherWidgetRemoteViewsInjector {
    void inject(WeatherWidgetRemoteViewsService service);
}
