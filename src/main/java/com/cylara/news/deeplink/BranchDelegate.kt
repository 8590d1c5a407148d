package com.cylara.news.deeplink

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cylara.news.network.api.ApiClient
import com.cylara.news.news.ui.model.AppLink
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import org.json.JSONObject
import timber.log.Timber

/**
 * Branch deep-link sessions. A session that a Branch link opened hands on that link; the Adobe
 * visitor id goes along with every session, so the open joins the analytics visit.
 */
class BranchDelegate(
    private val context: Context,
    apiClient: ApiClient,
    branch: Branch,
    trackingProvider: String?
) : DeepLinkHandler {

    private var handler: ((AppLink) -> Unit)? = null

    private val sessionListener = Branch.BranchReferralInitListener { params, error ->
        if (error != null) {
            Timber.w("Branch session failed: %s", error.message)
        } else {
            params?.let { appLinkOf(context.getString(R.string.market_scheme), it) }
                ?.let { handler?.invoke(it) }
        }
    }

    init {
        trackingProvider?.let { branch.setRequestMetadata("\$marketing_cloud_visitor_id", it) }
    }

    override fun registerListener(activity: FragmentActivity, handler: (AppLink) -> Unit) {
        this.handler = handler
        Branch.sessionBuilder(activity).withCallback(sessionListener).withData(activity.intent?.data).init()
    }

    override fun handleDeepLink(activity: FragmentActivity, intent: Intent, handler: (AppLink) -> Unit) {
        this.handler = handler
        activity.intent = intent.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(activity).withCallback(sessionListener).reInit()
    }

    /** A Branch link that opens the article's content link in the app; the article's address without one. */
    override fun createShareLink(article: Article): String {
        val properties = LinkProperties()
            .setChannel("share")
            .addControlParameter("\$deeplink_path", "content/${article.contentId.ifEmpty { article.id }}")
            .addControlParameter("\$fallback_url", article.url)
        return BranchUniversalObject()
            .setCanonicalIdentifier(article.contentId.ifEmpty { article.id })
            .setTitle(article.title)
            .setCanonicalUrl(article.url)
            .getShortUrl(context, properties) ?: article.url
    }

    override fun onDestroy() {
        handler = null
    }

    companion object {

        /**
         * The link of a session's parameters, or null when no Branch link opened the session. The
         * link's deep-link path, when it has no scheme, becomes an app link of the given scheme.
         */
        fun appLinkOf(scheme: String, params: JSONObject): AppLink? {
            if (!params.optBoolean("+clicked_branch_link")) return null
            val path = params.optString("\$deeplink_path").trimStart('/')
            val url = params.optString("\$canonical_url").ifEmpty { params.optString("~referring_link") }
            val deepLink = when {
                path.isEmpty() -> null
                path.contains("://") -> path
                else -> "$scheme://$path"
            }
            return AppLink(deepLink = deepLink, url = url)
        }
    }
}
