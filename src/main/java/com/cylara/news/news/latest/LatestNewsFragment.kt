/*
 * Shows one nav item's feed in a NewsFeedAdapter list driven by LatestViewModel's latestResult,
 * with a shimmer placeholder, pull-to-refresh and a retry control. newInstance stores the nav item
 * in the arguments, and it is read back for every load, analytics call and news-or-video choice.
 * onResume records the current tab and asks for a load, and ItemListener's taps log analytics
 * before routing through DeepLinkRouter.
 */
package com.cylara.news.news.latest

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.ShimmerRetryBindingBase
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.HomePage
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/**
 * A "latest" tab of the news or video pager: the feed of its nav item, newest first. It loads on
 * the first resume and again on a later resume once stale, on pull and on retry.
 */
class LatestNewsFragment : HiltInjectedFragment(R.layout.fragment_latest_news) {

    companion object {
        private const val ARGS_NAV_ITEM = "args_nav_item"

        fun newInstance(navItem: NavItem) = LatestNewsFragment().apply {
            arguments = bundleOf(ARGS_NAV_ITEM to navItem)
        }
    }

    /**
     * Set by LatestNewsInjector, like the two fields below.
     */
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var customTabServiceController: CustomTabServiceController

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: LatestViewModel by viewModels()

    /**
     * Falls back to an empty NavItem when the argument is missing.
     */
    private val navItem: NavItem get() = requireArguments().getParcelable(ARGS_NAV_ITEM) ?: NavItem()

    /**
     * True only for a deep link containing "://tab/video"; a null deep link counts as news.
     */
    private val isVideos: Boolean get() = navItem.deeplink?.contains("://tab/video") == true

    override fun injectInto(component: Any) = (component as LatestNewsFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShimmerRetryBindingBase.bind(view)
        val adapter = NewsFeedAdapter(viewLifecycleOwner, ItemListener())
        binding.list.adapter = adapter
        binding.shimmerLatestNews.isVisible = !isVideos
        binding.shimmerLatestVideos.isVisible = isVideos
        // Pull and retry both force a reload, skipping the view model's already-loaded check.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadLatest(navItem, true) }
        binding.retry.setListener { viewModel.loadLatest(navItem, true) }
        viewModel.latestResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                // While loading, the shimmer appears only over an empty list, so a refresh keeps
                // the current rows on screen. Returning here also leaves the refresh spinner
                // running until a result arrives.
                if (adapter.itemCount == 0) binding.shimmerView.show()
                return@observe
            }
            binding.shimmerView.hide()
            binding.swipeRefreshLayout.isRefreshing = false
            // An error keeps whatever list was shown. The empty message needs a successful empty
            // result, and retry appears only when an error leaves nothing to show.
            if (result is Resource.Success) adapter.submitList(result.data)
            binding.message.isVisible = result is Resource.Success && result.data.isEmpty()
            binding.retry.isVisible = result is Resource.Error && adapter.itemCount == 0
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceStorage.setCurrentTab(if (isVideos) HomePage.VIDEO.value else HomePage.NEWS.value)
        // Forces a reload only after a successful load that has gone stale. On the first resume
        // the value is null, so loadLatest loads anyway; after an error or during a load nothing
        // starts. With lastUpdate 1,000,000 and a poll interval of 300,000, a resume at 1,400,000
        // reloads and one at 1,200,000 does not.
        viewModel.loadLatest(navItem, viewModel.latestResult.value is Resource.Success && viewModel.isRefreshDue)
        // pageInfo is set only after a successful load, so nothing is tracked before the first
        // one.
        viewModel.pageInfo?.let { chartbeatTracker.trackView(requireContext(), it) }
    }

    override fun onPause() {
        super.onPause()
        viewModel.pageInfo?.let { chartbeatTracker.userLeftView(it) }
    }

    private inner class ItemListener : NewsFeedAdapter.NewsFeedListener {
        private val template get() = if (isVideos) Template.VIDEOS else Template.LATEST
        private val contentType get() = if (isVideos) ContentType.VIDEO else ContentType.HOME

        override fun onItemSaved(item: FeedItem) {}

        /** A card's label opens its section. */
        override fun onItemClicked(item: FeedItem) {
            if (item !is Article) return
            analyticsManager.trackLabelClick(item.label, template, contentType, navItem.title.orEmpty())
            DeepLinkRouter.openSection(requireActivity().findNavController(R.id.fragmentHomeContainer), item.label, item.link)
        }

        /** A card opens its article. */
        override fun onItemDismissed(item: FeedItem) {
            if (item !is Article) return
            analyticsManager.trackArticleClick(item.contentId, template, contentType, navItem.title,
                ArticleAnalyticsMapper.contentTypeOf(item), item.title)
            DeepLinkRouter.openArticle(requireActivity(), customTabServiceController, item)
        }
    }
}
