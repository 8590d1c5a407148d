package com.cylara.news.analytics.chartbeat

import android.content.Context
import androidx.annotation.StringRes
import com.chartbeat.androidsdk.Tracker
import com.cylara.news.config.ConfigUtils
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Post

/**
 * Chartbeat engagement tracking. The tracker is set up with the site from the config, so nothing
 * is sent before a config has arrived. A page is known by its analytics name, a story by its
 * address (its id when it has none).
 */
class ChartbeatTracker(
    private val context: Context,
    private val configUtils: ConfigUtils,
    isDebug: Boolean,
    @param:StringRes private val accountId: Int
) {
    private var isSetUp = false

    private fun setUp(): Boolean {
        if (!isSetUp && configUtils.hasConfig) {
            Tracker.setupTracker(context.getString(accountId), configUtils.getSiteId(), context)
            isSetUp = true
        }
        return isSetUp
    }

    fun trackUserInteraction() {
        if (setUp()) Tracker.userInteracted()
    }

    fun trackView(context: Context, page: ArticleBody) {
        if (setUp()) Tracker.trackView(context, page.pageName(), page.pageName())
    }

    fun trackView(context: Context, story: Post?) {
        if (story != null && setUp()) Tracker.trackView(context, viewIdOf(story), story.title.orEmpty())
    }

    fun userLeftView(page: ArticleBody) {
        if (setUp()) Tracker.userLeftView(page.pageName())
    }

    fun userLeftView(story: Post?) {
        if (story != null && setUp()) Tracker.userLeftView(viewIdOf(story))
    }

    private fun viewIdOf(story: Post): String = story.url ?: story.id
}
