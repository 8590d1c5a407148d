package com.cylara.news.news.notifications

/**
 * The push helper the app injects (NbcNews, the debug settings): it keeps the device's alert tags
 * with the push service.
 */
interface AlertTagStore
