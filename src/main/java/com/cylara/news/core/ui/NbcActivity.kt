package com.cylara.news.core.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activity base. A new intent delivered to a running activity reaches
 * [onNewIntentReceived].
 */
open class NbcActivity : AppCompatActivity() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntentReceived(intent)
    }

    open fun onNewIntentReceived(intent: Intent) {}
}

typealias BaseActivity = NbcActivity
