package com.cylara.news.analytics.adobe

import com.cylara.news.news.ui.model.Article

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

    /** The story a video belongs to, for analytics: its content id (its id when it has none). */
    fun getStoryId(article: Article): String = article.contentId.ifEmpty { article.id }
}
