/*
 * Shows a feed of video items in a RecyclerView, fed by videosLiveData on an activity-scoped
 * VideoHubViewModel. onCreate reads the NavItem from the arguments. onViewCreated wires the
 * adapter, spacing, feed observer and retry button. onStart and onStop attach and detach the
 * swipe-refresh listener. onResume may reload the feed and records a page view, while onPause
 * stores a timestamp and reports leaving the view and the deepest item seen. The lateinit fields
 * must be assigned before onViewCreated and onResume read them.
 */
package com.cylara.news.news.videohub

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.ads.AdManager
import com.cylara.news.ads.GoogleAdDownloader
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.lifecycleAwareAdapter
import com.cylara.news.core.ui.widget.MarginItemDecoration
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.deeplink.DeepLinkUtils
import com.cylara.news.home.databinding.FragmentVideoHubBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.HomePage
import com.cylara.news.news.SectionSpacingDecoration
import com.cylara.news.news.topnews.TopNewsViewModel
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.NewsFeedAdapter.NewsFeedListener
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.GoogleAd
import com.cylara.news.news.ui.model.VideoCarouselCta
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

class VideoHubFragment : BaseContentFragment(R.layout.fragment_video_hub) {
    /**
     * Activity scope keeps isLoaded, timestamp and pagination alive when this fragment is
     * recreated, and shares them with other fragments of the same activity.
     */
    private val videoHubViewModel: VideoHubViewModel by activityViewModels()

    /**
     * Read only in onResume, where its breaking result is passed to shouldShowBanner.
     */
    private val topNewsViewModel: TopNewsViewModel by activityViewModels()

    /**
     * The lambda detaches the adapter from the RecyclerView, so the view stops holding the adapter
     * once the delegate runs it.
     */
    private val bindingDelegate = FragmentViewBindingPropertyDelegate(this, FragmentVideoHubBinding::bind) { it.recyclerView.adapter = null }
    private val binding: FragmentVideoHubBinding by bindingDelegate
    private val listener: NewsFeedListener = object : NewsFeedListener {
        override fun onItemClicked(item: FeedItem) {
            if (item is Article) {
                val navController = requireActivity().findNavController(R.id.fragmentHomeContainer)
                DeepLinkRouter.openArticle(navController, item.id, item.title)
                analyticsManager.trackVideoClicked(item.id, Template.VIDEOS, ContentType.VIDEO, videoId)
            }
        }

        override fun onItemSaved(item: FeedItem) {
        }

        // Handles Article and VideoCarouselCta items only; for a carousel CTA, its wrapped
        // videoArticle is opened instead of the CTA itself.
        override fun onItemDismissed(item: FeedItem) {
            if (item is Article) {
                analyticsManager.trackVideoSaved(item.url, Template.VIDEOS, ContentType.VIDEO, "videos", ArticleAnalyticsMapper.map(item), item.imageUrl)
                DeepLinkRouter.openArticle(requireActivity(), customTabServiceController, item)
            } else if (item is VideoCarouselCta) {
                analyticsManager.trackCarouselClicked(item.moduleName, "videos", Template.VIDEOS, ContentType.VIDEO)
                DeepLinkRouter.openArticle(requireActivity(), customTabServiceController, item.videoArticle)
            }
        }

        // Recomputed on every read, so it reflects the pagination at the moment of the click, or
        // an empty string when there is none.
        private val videoId: String
            get() = videoHubViewModel.pagination?.videoId ?: ""
    }

    private val adapter: NewsFeedAdapter by lifecycleAwareAdapter { NewsFeedAdapter(it, listener) }
    private val adDownloader = GoogleAdDownloader()

    /**
     * Success fills the list, Error only stops the refresh indicators, and Loading shows the
     * spinner only when nothing is displayed yet.
     */
    private fun createFeedObserver(): Observer<Resource<out List<FeedItem>>> {
        return Observer<Resource<out List<FeedItem>>> { resource ->
            if (resource is Resource.Success) {
                // Because isLoaded lives on the activity-scoped view model, only the first success
                // ever records a page view here; onResume records further ones on its own.
                if (!videoHubViewModel.isLoaded) {
                    recordPageView()
                    videoHubViewModel.isLoaded = true
                }
                binding.stateLayout.showContent()
                binding.retry.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                // A mutable copy goes to AdManager.prepareAds first, so the GoogleAd filter and
                // the adapter both see the list as prepareAds left it.
                val list = resource.data.toMutableList()
                AdManager.prepareAds(requireContext(), list)
                // Cancelling first stops downloads started for the previous list from continuing
                // alongside the new batch.
                adDownloader.cancelAll()
                adDownloader.download(list.filterIsInstance<GoogleAd>())
                adapter.submitList(list)
            } else if (resource is Resource.Error) {
                binding.stateLayout.showContent()
                // Retry shows only when the adapter holds zero items. With no adapter set,
                // itemCount is null, which is not 0, so retry stays hidden.
                binding.retry.visibility = if (binding.recyclerView.adapter?.itemCount != 0) View.GONE else View.VISIBLE
                binding.swipeRefresh.isRefreshing = false
            } else if (resource is Resource.Loading && adapter.currentList.isEmpty()) {
                binding.stateLayout.showLoading()
            }
        }
    }

    private fun recordPageView() {
        // Without pagination nothing is tracked, and the push-notification extra is left in place.
        val pagination = videoHubViewModel.pagination ?: return
        if (!DeepLinkUtils.isPushNotification(requireActivity().intent)) {
            chartbeatTracker.trackView(requireContext(), pagination)
        }
        // Removing the extra makes later calls, such as the next onResume, count as non-push and
        // reach trackView.
        if (DeepLinkUtils.isPushNotification(requireActivity().intent)) requireActivity().intent.removeExtra("push_notification_content")
        analyticsManager.trackPageView(pagination)
    }

    lateinit var preferenceStorage: PreferenceStorage

    private var navItem: NavItem? = null

    lateinit var customTabServiceController: CustomTabServiceController

    lateinit var analyticsManager: AnalyticsManager

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navItem = arguments?.getParcelable("args")
    }

    /**
     * Tracks the last item shown to user
     */
    private fun trackLastVisibleItem() {
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        val position =
            binding.recyclerView.layoutManager.run { this as LinearLayoutManager }.findLastCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        // Positions are zero-based, so a last fully visible position of 4 reports 5 impressions.
        analyticsManager.trackImpressions(position.plus(1), "videos", ContentType.VIDEO, Template.VIDEOS)
    }

    override fun onPause() {
        super.onPause()
        // onResume later compares this timestamp with refreshInterval through shouldRefresh.
        videoHubViewModel.timestamp = System.currentTimeMillis()
        videoHubViewModel.pagination?.run {
            chartbeatTracker.userLeftView(this)
        }
        trackLastVisibleItem()
    }

    override fun onResume() {
        super.onResume()
        // Either condition alone triggers a reload; the page view below is recorded whether or not
        // a reload happens.
        if (shouldRefresh(videoHubViewModel.timestamp, videoHubViewModel.refreshInterval) || videoHubViewModel.shouldShowBanner(topNewsViewModel.breakingResult.value)) {
            Timber.d("Refreshing video hub feed after time out")
            videoHubViewModel.getTopVideos(navItem)
        }
        recordPageView()
        binding.stateLayout.start()
    }

    override fun onStart() {
        super.onStart()
        // Set here and cleared in onStop, so swipes only trigger loads while the fragment is
        // started.
        binding.swipeRefresh.setOnRefreshListener { videoHubViewModel.getTopVideos(navItem) }
    }

    override fun onStop() {
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.stateLayout.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no NavItem, the view gets no adapter, observer or retry listener, but the lifecycle
        // methods still run.
        if (navItem == null) return
        preferenceStorage.setLastHomePage(HomePage.VIDEO.value)
        try {
            // Failure to register the downloader is only logged, so setting up the rest of the
            // view continues.
            viewLifecycleOwner.lifecycle.addObserver(adDownloader)
        } catch (e: Throwable) {
            Timber.e(e)
        }
        binding.recyclerView.adapter = adapter
        if (MarketUtils.useSectionSpacing()) {
            binding.recyclerView.addItemDecoration(SectionSpacingDecoration(requireContext(), dpToPixelsInt(16)))
        } else {
            binding.recyclerView.addItemDecoration(MarginItemDecoration(bottom = dpToPixelsInt(16)))
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on recreation.
        videoHubViewModel.videosLiveData.observe(viewLifecycleOwner, createFeedObserver())

        binding.retry.setListener { videoHubViewModel.getTopVideos(navItem) }
    }

    /**
     * Stores the NavItem under "args", the key that onCreate reads back.
     */
    companion object Factory {
        fun newInstance(navItem: NavItem): VideoHubFragment = VideoHubFragment().apply { arguments = bundleOf("args" to navItem) }
    }
}
