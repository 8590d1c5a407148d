package com.cylara.news.utils

import android.content.Intent

/**
 * Share sheets for the app's links.
 */
object DeepLinkIntents {

    /** Shares an article's link; its title goes along as the share's subject. */
    fun create(title: String, url: String): Intent = IntentFactory.createShareIntent(title, url)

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
