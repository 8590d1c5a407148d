package com.cylara.news.news.ui.model

/**
 * A link that opened the app through Branch: the app link it carries, if any, and its web address.
 */
data class AppLink(val deepLink: String?, val url: String)
