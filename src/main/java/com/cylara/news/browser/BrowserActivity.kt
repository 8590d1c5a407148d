package com.cylara.news.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity() {

    private val navController by lazy { findNavController(R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        // A missing url extra becomes an empty string, and the fragment loads whatever "args_url"
        // holds.
        val args = Bundle().apply {
            putString("args_url", this@BrowserActivity.intent?.extras?.getString(KEY_URL).orEmpty())
        }
        // Reapplies the inflated graph so that its start destination receives args as arguments.
        navController.setGraph(navController.graph, args)
    }

    companion object {
        private const val KEY_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, BrowserActivity::class.java).apply { putExtra(KEY_URL, url) }
    }
}
