package com.cylara.news.core.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Puts a context's resources in a given locale.
 */
object LocaleHelper {

    /**
     * Makes [locale] the default and the locale of the context's resources, and returns a context
     * whose configuration carries it (for attachBaseContext).
     */
    fun setLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }

    fun updateLocale(context: Context, isSpanish: Boolean): Context =
        setLocale(context, Locale.forLanguageTag(if (isSpanish) "es-US" else "en-US"))
}
