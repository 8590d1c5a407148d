// Stand-in for the Taboola Android SDK (com.taboola.android), which Maven Central does not serve.
package com.taboola.android;

public class TBLPublisherInfo {
    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
