package com.cylara.news.news

/** The tab the app was last left on, as stored in the settings. */
enum class HomePage(val value: String) {
    NEWS("news"),
    VIDEO("video"),
    WEATHER("weather"),
    SCORES("scores");

    companion object {
        fun from(value: String?): HomePage = entries.firstOrNull { it.value == value } ?: NEWS
    }
}
