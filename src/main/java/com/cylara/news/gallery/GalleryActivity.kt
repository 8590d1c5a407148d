/*
 * Hosts a gallery fragment chosen from the launch intent, either from an article's gallery id or
 * from a gallery post passed in directly. The companion builds the two kinds of intent with the
 * same extra keys that onCreate reads back. Every user interaction is forwarded to the injected
 * Chartbeat tracker.
 */
package com.cylara.news.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.core.extensions.ActivityBindingPropertyDelegate
import com.cylara.news.home.databinding.ActivityGalleryBinding
import com.cylara.news.network.model.AdPost
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

class GalleryActivity : Hilt_GalleryActivity() {
    private val binding: ActivityGalleryBinding by ActivityBindingPropertyDelegate(this, ActivityGalleryBinding::inflate)
    @Inject
    lateinit var chartbeatManager: ChartbeatTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would create a duplicate.
        if (savedInstanceState != null) return
        // An article with a non-empty gallery id takes priority. Otherwise the gallery extras are
        // used, and if there is no gallery post onCreate returns without adding a fragment.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.gallery_fragment,
                getIntent().getParcelableExtra<Article>(ARGS_ARTICLE)?.galleryId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { GalleryFragment.newInstance(it) }
                    ?: run {
                        val gallery = intent.getParcelableExtra<AdPost>(ARGS_GALLERY) ?: return
                        val title = intent.getStringExtra(ARGS_TITLE) ?: ""
                        // Defaults to the first slide when no position was passed.
                        val selectedPosition = intent.getIntExtra(ARGS_SELECTED_POSITION, 0)
                        val section = intent.getStringExtra(ARGS_SECTION)
                        GalleryFragment.newGalleryInstance(title, gallery, selectedPosition,section)

                    },
                "Gallery Fragment"
            )
            .commit()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        chartbeatManager.trackUserInteraction()
    }


    companion object GalleryActivityLauncher {
        private const val ARGS_GALLERY = "args_gallery"
        private const val ARGS_SECTION = "args_section"
        private const val ARGS_ARTICLE = "args_article"
        private const val ARGS_TITLE = "args_title"
        private const val ARGS_SELECTED_POSITION = "args_selected_position"


        /**
         * Carries only the article. If the article's gallery id is empty, onCreate falls back to
         * gallery extras, which this intent does not supply.
         */
        fun createArticleIntent(context: Context, article: Article?) =
            Intent(context, GalleryActivity::class.java).apply {
                putExtra(ARGS_ARTICLE, article)
            }

        fun createGalleryIntent(
            context: Context,
            title: String,
            selectedPosition: Int,
            section: String?,
            adPost: AdPost?
        ) = Intent(context, GalleryActivity::class.java).apply {
            putExtra(ARGS_TITLE, title)
            putExtra(ARGS_SELECTED_POSITION, selectedPosition)
            putExtra(ARGS_GALLERY, adPost)
            putExtra(ARGS_SECTION, section)
        }
    }
}
