/*
 * Shows a swipeable gallery of slides that comes either from an AdPost in its arguments or from a
 * download by network object ID through ArticleDetailViewModel. onCreate reads the arguments.
 * onViewCreated then either starts the download or builds the pager at once. When the download
 * succeeds, pageObserver stores the gallery and title, tracks a view and builds the pager.
 * setupViews wires the ViewPager2, indicator, share button and pagination text, and
 * PageChangeListener keeps the pagination text and swipe analytics current as pages change.
 */
package com.cylara.news.gallery

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.analytics.adobe.ActionModule
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.SwipeDirection
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.home.databinding.FragmentGalleryBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.news.detail.ArticleDetailViewModel
import com.cylara.news.utils.DeepLinkIntents.IntentFactory
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [BaseFragment] subclass.
 */
@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(R.layout.fragment_gallery) {
    private val bindingDelegate = FragmentViewBindingPropertyDelegate(this, FragmentGalleryBinding::bind, null)
    private val binding by bindingDelegate
    private val viewModelDelegate = viewModels<ArticleDetailViewModel>()
    private val viewModel by viewModelDelegate
    /**
     * The slide to open first; onViewCreated overwrites it from saved state, so recreating the
     * view returns to the slide that was showing.
     */
    private var selectedPosition: Int = 0
    /**
     * The last page reported by PageChangeListener; it is null until the first selection, so that
     * first callback records a position without tracking a swipe.
     */
    private var currentPosition: Int? = null
    /**
     * Set when the share button is tapped, so the onResume that follows the share sheet does not
     * track a second gallery view.
     */
    private var shareRequested: Boolean = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * A non-empty value means the gallery must be downloaded; an empty one means it comes from the
     * arguments.
     */
    private var networkObjectId: String = ""
    private var title: String = ""
    private var section: String? = null
    private var gallery: AdPost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title, gallery, position and section are read only when there is no ID; in download mode
        // they keep their defaults, and the title later comes from the downloaded gallery.
        arguments?.let {
            networkObjectId = it.getString(ARG_NETWORK_OBJECT_ID) ?: ""
            if (networkObjectId.isEmpty()) {
                title = it.getString(ARG_TITLE) ?: ""
                // The non-null assertion throws if a caller supplies neither a network object ID
                // nor a gallery.
                gallery = it.getParcelable<AdPost>(ARG_GALLERY)!!
                selectedPosition = it.getInt(ARG_SELECTED_POSITION)
                section = it.getString(ARG_SECTION)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Only galleries with a URL are passed to chartbeatManager.trackView, so only those are
        // reported as left.
        gallery?.let {
            if (it.url != null) {
                chartbeatManager.userLeftView(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!shareRequested) {
            // In download mode the gallery is still null on the first resume, so pageObserver
            // tracks the view once the data arrives.
            gallery?.let {
                trackGalleryView(it)
            }
        }

        // Reset on every resume, so only the single resume after a share is skipped.
        shareRequested = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reads the pager through binding, so it needs the view to still exist.
        outState.putInt(SAVED_STATE_CURRENT_POSITION, binding.viewPager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved position takes priority over the position from the arguments.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt(SAVED_STATE_CURRENT_POSITION)
        }

        if (networkObjectId.isNotEmpty()) {
            viewModel.articleLiveData.observe(viewLifecycleOwner, pageObserver)
            viewModel.downloadContent(networkObjectId)
        } else {
            setupViews()
        }

        // Retry only has an effect in download mode.
        binding.retry.setListener {
            if (networkObjectId.isNotEmpty()) {
                viewModel.downloadContent(networkObjectId)
            }
        }
    }

    private val pageObserver = Observer<Resource<ArticleResponse>> {
        when (it) {
            is Resource.Success -> {
                binding.retry.isVisible = false

                // Only the first item of the content wrapper is used, and only when it is an
                // AdPost; any other result leaves the screen unchanged with retry hidden.
                val gallery = it.data.contentWrapper?.items?.firstOrNull() as? AdPost
                if (gallery != null) {
                    this.gallery = gallery
                    this.title = gallery.title.orEmpty()

                    trackGalleryView(gallery)
                    setupViews()
                }
            }
            is Resource.Loading -> {
                //do nothing
            }
            is Resource.Error -> {
                binding.retry.isVisible = true
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.title = title

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        gallery?.let {
            val slides = it.slides

            if (slides != null) {
                binding.viewPager.adapter = SlideAdapter(this, slides)
                binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
                binding.viewPager.setPageTransformer(
                    MarginPageTransformer(25.dpToPixelsInt())
                )

                val itemCount = slides.size

                // With a single slide the indicator keeps its layout visibility and
                // selectedPosition is not applied, so the pager stays on slide 0.
                if (itemCount > 1) {
                    binding.indicator.visibility = View.VISIBLE
                    binding.indicator.attachTo(binding.viewPager)
                    binding.viewPager.setCurrentItem(selectedPosition, false)
                }

                // Share is shown only when the gallery has a URL, and shareGallery does nothing
                // without one.
                binding.imgShare.isVisible = gallery?.url != null
                binding.imgShare.setOnClickListener {
                    shareRequested = true
                    shareGallery(requireContext(), gallery)
                }

                // Sets the text before any page callback fires; for example, selectedPosition 2 of
                // 6 slides shows 3 and 6.
                updatePagination(selectedPosition)
            }
        }
    }

    private fun trackGalleryView(gallery: AdPost) {
        // The analytics view is tracked for every gallery, but chartbeat only for galleries with a
        // URL.
        analyticsManager.trackGalleryView(title, gallery, section)

        if (gallery.url == null) {
            return
        }

        chartbeatManager.trackView(requireContext(), gallery)
    }

    private fun shareGallery(context: Context, gallery: AdPost?) {
        gallery?.let {
            it.url?.let { url ->
                val pageName = ArticleAnalyticsMapper.getPageName(it)
                val objectId = it.contentId.orEmpty()

                analyticsManager.trackShare(pageName, title, objectId , Template.GALLERY, ContentType.GALLERY)

                val intent = IntentFactory.createShareIntent(title, url)

                context.startActivity(intent)
            }
        }
    }

    private fun updatePagination(position: Int) {
        // Zero when the gallery or its slides are null; the position is shown one-based, so page 0
        // of 5 shows 1 and 5.
        val slideCount: Int = (gallery?.slides?.size ?: 0)
        binding.paginationText.text = getString(R.string.gallery_pagination_info, position + 1, slideCount)
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            currentPosition?.let {
                // Moving to a lower index counts as SWIPE_RIGHT and any other move as SWIPE_LEFT;
                // for example, 3 to 2 is right and 2 to 3 is left.
                val direction = if (it > position) SwipeDirection.SWIPE_RIGHT else SwipeDirection.SWIPE_LEFT
                // When a section is set, the object ID is the fixed "weather" string; otherwise it
                // is the gallery content ID, or empty.
                val objectId = if (section != null) "weather" else gallery?.contentId.orEmpty()

                analyticsManager.trackSwipe(ActionModule.PAGE_SWIPE , direction , Template.GALLERY, objectId)
            }

            currentPosition = position

            updatePagination(position)
        }
    }

    companion object Factory {
        private const val ARG_NETWORK_OBJECT_ID = "args_network_object_id"
        private const val ARG_TITLE = "args_title"
        private const val ARG_GALLERY = "args_gallery"
        private const val ARG_SELECTED_POSITION = "args_selected_position"
        private const val ARG_SECTION = "args_section"

        private const val SAVED_STATE_CURRENT_POSITION = "saved_state_current_position"

        /**
         * Download mode: only the ID is passed, and onViewCreated fetches the gallery.
         */
        fun newInstance(networkObjectId: String) = GalleryFragment().apply {
            arguments = bundleOf(
                ARG_NETWORK_OBJECT_ID to networkObjectId
            )
        }

        /**
         * Argument mode: the gallery is stored in the bundle as a Parcelable and read back in
         * onCreate.
         */
        fun newGalleryInstance(title: String, gallery: AdPost, selectedPosition: Int, section: String?) = GalleryFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_GALLERY to gallery,
                ARG_SELECTED_POSITION to selectedPosition,
                ARG_SECTION to section
            )
        }
    }
}
