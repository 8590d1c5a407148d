/*
 * Shows the article detail screen as a bottom sheet. On first creation it adds a DetailFragment
 * built from the intent extras and expands the sheet once that transaction commits. After
 * recreation it only expands the sheet, so the fragment is not added a second time. Hiding the
 * sheet, by dragging it away or through collapseSheet, finishes the activity. Container-transform
 * transitions are set up before super.onCreate, and every user interaction is reported to the
 * Chartbeat tracker.
 */
package com.cylara.news.news.detail

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.core.extensions.ActivityBindingPropertyDelegate
import com.cylara.news.home.databinding.ActivityDetailBinding
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity() {

    private val binding by ActivityBindingPropertyDelegate(this, ActivityDetailBinding::inflate)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>

    var isHandled: Boolean = false

    /** Set while the share sheet is up, so the page's resume after it is not tracked as another view. */
    private var inBackground = false

    fun isInBackground(): Boolean = inBackground

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Unused but required
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the hidden state closes the screen; collapsed, dragging or settling states
            // leave it open.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // window.requestFeature must run before any content is added to the window, so this has to
        // come ahead of super.onCreate and the binding.
        configureTransitions()
        super.onCreate(savedInstanceState)
        val isDeepLink = intent.getBooleanExtra("isDeepLink", false)
        val contentId = intent.getStringExtra("contentId") ?: ""
        // Null when the extra is absent; it is passed on unchanged to DetailFragment together with
        // contentId and isDeepLink.
        val article: Article? = intent.getParcelableExtra("article")

        bottomSheetBehavior = BottomSheetBehavior.from(binding.detailFragment)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        if (savedInstanceState == null) {
            showDetailFragment(article, contentId, isDeepLink)
        } else {
            expandSheet()
        }
    }

    @Inject
    lateinit var chartbeatManager: ChartbeatTracker

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Called by the framework for each touch, key or trackball event on this activity.
        chartbeatManager.trackUserInteraction()
    }

    fun collapseSheet() {
        // Hiding the sheet fires bottomSheetCallback, which then calls finish(); this is the
        // programmatic way to close the screen.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun configureTransitions() {
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val content = findViewById<View>(android.R.id.content)
        // Names the root content view so the container transform can match it as the shared
        // element.
        content.transitionName = "shared_element_container"

        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        val enterTransition: MaterialContainerTransform =
            MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                // Both transforms run for 1000 ms.
                duration = 1000L
                // A transparent scrim keeps the screen behind from being dimmed while entering;
                // the return transform keeps the default scrim.
                scrimColor = ContextCompat.getColor(this@DetailActivity, android.R.color.transparent)
            }
        window.sharedElementEnterTransition = enterTransition

        val returnTransition: MaterialContainerTransform =
            MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 1000L
            }
        window.sharedElementReturnTransition = returnTransition
    }

    private fun showDetailFragment(
        article: Article?,
        contentId: String,
        isDeepLink: Boolean,
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction
            .add(
                R.id.detail_fragment,
                DetailFragment.newInstance(article, contentId, isDeepLink),
                DetailFragment::class.java.name,
            ).runOnCommit {
                expandSheet()
            }.commit()
    }

    private fun expandSheet() {
        // Also used after recreation, where the sheet is expanded again without a new fragment
        // transaction.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
