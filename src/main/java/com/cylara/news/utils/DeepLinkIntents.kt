package com.cylara.news.utils

import android.content.Intent

/**
 * Share sheets for the app's links.
 */
object DeepLinkIntents {

    /** Shares an article's link; the article id goes along as the share's subject. */
    fun create(articleId: String, url: String): Intent = IntentFactory.createShareIntent(articleId, url)

    object IntentFactory {

        fun createShareIntent(title: String, url: String): Intent {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url)
            return Intent.createChooser(send, null)
        }
    }
}
