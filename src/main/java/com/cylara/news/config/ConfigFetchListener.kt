/*
 * Told whether a config fetch succeeded, and a lambda can implement it.
 */
package com.cylara.news.config

fun interface ConfigFetchListener {
    fun onFetchStateChanged(success: Boolean)
}
