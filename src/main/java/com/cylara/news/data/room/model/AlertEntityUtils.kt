@file:JvmName("AlertEntityUtils")

package com.cylara.news.data.room.model

fun LocationEntity.isGpsLocation(): Boolean = placeId == LocationEntity.GPS_PLACE_ID

fun LocationEntity.isMarketLocation(): Boolean = placeId == LocationEntity.MARKET_PLACE_ID

fun LocationEntity.isTestLocation(): Boolean = placeId == LocationEntity.TEST_PLACE_ID

/** The GPS row has a place only while the device's location can be read. */
fun LocationEntity.requiresLocation(): Boolean = isGpsLocation()

fun LocationEntity.isAlertsAllowed(): Boolean = !isTestLocation()

/** A location that has weather alerts switched on. */
fun LocationEntity.isAlertLocation(): Boolean = isAlertsAllowed() && isAlertsEnabled
