package com.cylara.news.analytics.adobe

object AnalyticsUtils {

    /**
     * The context data of one Adobe hit: null values are left out, enums become their name in
     * lower case with spaces (Template.TOP_NEWS is "top news"), everything else its text.
     */
    fun contextData(vararg values: Pair<String, Any?>): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        for ((key, value) in values) {
            when (value) {
                null -> Unit
                is Enum<*> -> data[key] = value.name.lowercase().replace('_', ' ')
                else -> data[key] = value.toString()
            }
        }
        return data
    }
}
