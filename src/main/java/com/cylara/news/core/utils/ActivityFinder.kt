package com.cylara.news.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityFinder {

    /** The activity a context belongs to, looking through context wrappers; null if none. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
