/*
 * Single-method listener with no arguments and no result; implementers supply onComplete.
 */
package com.cylara.news.weather.twcalerts;

public interface TwcAlertsCallback {
    void onComplete();
}
