package com.cylara.news.weather

/** The location-updates handler under the name NbcNews gives it. */
typealias LocationUpdateUtils = LocationSettingsHandler
