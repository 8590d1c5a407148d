package com.cylara.news.analytics.adobe

/**
 * The values the Adobe calls carry. Each one reaches Adobe as its name in lower case with spaces,
 * TOP_NEWS as "top news" (see AdobeAnalyticsManager.contextData).
 */
enum class Template { TOP_NEWS, ALERT_INBOX, VIDEOS, LATEST, SCORES, GENERAL_VIDEO, GENERAL_ARTICLE, SECTION_LANDING, SEARCH_LANDING, GALLERY }

enum class ContentType { VIDEO, SCORES, HOME, ARTICLE, ARTICLE_LEAD_VIDEO, SECTION, SEARCH_PAGE, GALLERY }

enum class ContinuousPlay { FIRST_PLAY, CONTINUOUS_PLAY, CAROUSEL_CLICK }

enum class VideoPlayerType { LIVE_PLAYER, FULL_PLAYER, ARTICLE_PLAYER }

enum class SwipeDirection { SWIPE_LEFT, SWIPE_RIGHT }

enum class ActionModule { PAGE_SWIPE }

enum class NotificationCardType { BREAKING_CARD, EXCLUSIVE_CARD, LIVE_BROADCAST_CARD }

enum class VideoEvent { VIDEO_START }
