/*
 * Device state checks: dark mode through the context extension, and internet reach through the
 * connectivity service.
 */
package com.cylara.news.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.cylara.news.core.extensions.isDarkModeEnabled

object DeviceUtils {

    fun isDarkModeOn(context: Context): Boolean = context.isDarkModeEnabled

    /** True while the active network reaches the internet. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the device counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
