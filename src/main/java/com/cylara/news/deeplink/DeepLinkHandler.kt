package com.cylara.news.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cylara.news.news.ui.model.AppLink
import com.cylara.news.news.ui.model.Article

/**
 * Deep-link sessions (Branch): each link that opened the app reaches the handler as an AppLink.
 */
interface DeepLinkHandler {

    /** Starts the session of the activity's launch intent. */
    fun registerListener(activity: FragmentActivity, handler: (AppLink) -> Unit)

    /** Starts a new session for an intent the running activity received. */
    fun handleDeepLink(activity: FragmentActivity, intent: Intent, handler: (AppLink) -> Unit)

    /** A link to share the article by, which opens it in the app; blocks while the link is made. */
    fun createShareLink(article: Article): String

    fun onDestroy()
}
