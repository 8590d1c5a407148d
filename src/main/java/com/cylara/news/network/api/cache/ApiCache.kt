package com.cylara.news.network.api.cache

import android.util.LruCache

/** Answers kept in memory, so widgets and screens can show the last one without a request. */
class ApiCache<K : Any, V : Any>(maxSize: Int = 32) {
    private val entries = LruCache<K, V>(maxSize)

    fun get(key: K): V? = entries.get(key)

    fun put(key: K, value: V) {
        entries.put(key, value)
    }
}
