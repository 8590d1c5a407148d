/*
 * Declares one no-argument callback, onVideoComplete, for implementers to receive.
 */
package com.cylara.news.videoplayer;

public interface VideoCompleteListener {

    void onVideoComplete();
}
