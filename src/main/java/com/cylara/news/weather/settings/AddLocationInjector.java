/*
 * Contract that the fragment's component is cast to before injecting it.
 */
package com.cylara.news.weather.settings;

public interface AddLocationInjector {
    void inject(AddLocationFragment fragment);
}
