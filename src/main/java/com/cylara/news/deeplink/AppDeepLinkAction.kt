package com.cylara.news.deeplink

/**
 * What a link asks the app to do. DeepLinkRouter hands each one on with the link's Uri.
 */
enum class AppDeepLinkAction { TAB, SECTION, CONTENT, SEARCH, HTTP }
