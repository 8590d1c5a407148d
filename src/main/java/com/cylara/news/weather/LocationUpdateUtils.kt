package com.cylara.news.weather

/** The application holds the location updater under this name. */
typealias LocationUpdateUtils = LocationSettingsHandler
