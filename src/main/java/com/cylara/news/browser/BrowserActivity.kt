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
        // Sets the graph (the layout's nav host has none) so that its start destination receives args as
        // arguments: setting an equal graph again would keep the start destination as it was.
        navController.setGraph(R.xml.browser_nav_graph, args)
    }

    companion object {
        private const val KEY_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, BrowserActivity::class.java).apply { putExtra(KEY_URL, url) }
    }
}
