/*
 * One-method callback that receives a VideoEvent object on each call.
 */
package com.cylara.news.videoplayer;

import com.cylara.news.analytics.adobe.VideoEvent;

public interface VideoEventListener {
    void onVideoEvent(VideoEvent event);
}
