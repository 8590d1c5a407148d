/*
 * Shows one news section as a paged feed, with optional tabs and a toolbar styled from a section
 * config looked up by the "id" argument. onViewCreated builds the view: it collects paging data
 * from SectionViewModel, turns ad items into Google ads and news card models into web news cards,
 * and hands the result to the paging adapter. The adapter's refresh load state switches between
 * the list, the loading view and the retry button. Tab headers come from the view model's
 * LiveData, and a selected tab goes through DeepLinkRouter or navigation. Page views are tracked
 * on resume and once when the header arrives, and scroll depth is tracked on pause.
 */
package com.cylara.news.news.section

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.cylara.news.HomeActivity
import com.cylara.news.ads.AdManager
import com.cylara.news.ads.GoogleAdDownloader
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.browser.NbcWebView
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.setMarginBetweenTabs
import com.cylara.news.core.extensions.setTabBackground
import com.cylara.news.core.extensions.viewLifecycleAdapter
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.core.utils.ActivityFinder
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.deeplink.AppDeepLinkAction
import com.cylara.news.deeplink.DeepLinkCallback
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentSectionBinding
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.adapter.LoadStateFooterAdapter
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.NewsFeedPagingAdapter
import com.cylara.news.news.ui.model.AdData
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.WebNewsCard
import com.cylara.news.news.ui.model.NewsCardModel
import com.cylara.news.news.ui.model.SectionHeader
import com.cylara.news.news.ui.model.VideoCarouselCta
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SectionFragment : BaseSectionFragment(R.layout.fragment_section) {

  @Inject lateinit var configUtils: ConfigUtils

  @Inject lateinit var urlHelper: UrlHelper

  @Inject lateinit var customTabServiceController: CustomTabServiceController

  @Inject lateinit var analyticsManager: AnalyticsManager

  /**
   * Scoped to this fragment rather than its view, so pageViewTracked and the LiveData values
   * outlive view re-creation.
   */
  private val viewModel: SectionViewModel by viewModels()

  /**
   * Stays null until headerLiveData delivers a body; trackTabClick receives it even when null.
   */
  private var sectionName: String? = null
  private var title: String? = null
  /**
   * A non-null config switches on the themed toolbar, deep-link tab routing and trackSectionPage.
   */
  private var sectionConfig: TeamConfig? = null
  /**
   * The same list object that populateTabs receives, including any inserted "All" tab, so tab
   * positions index straight into it.
   */
  private var tabs: ArrayList<SectionHeader>? = null

  /**
   * The cleanup block unsets the RecyclerView's adapter when the binding is torn down.
   */
  private val binding by FragmentViewBindingPropertyDelegate(this, FragmentSectionBinding::bind) {
    it.recyclerView.adapter = null
  }

  // "All" tab that is placed in front of the section tabs
  private val allTab: SectionHeader by lazy {
    val title = getString(R.string.all)
    // Built once by lazy, so populateTabs can find this same object with contains() on later
    // passes.
    SectionHeader(R.layout.section_header, title)
  }

  /**
   * A new paging adapter is built for each view lifecycle owner.
   */
  private val adapter by viewLifecycleAdapter { owner -> NewsFeedPagingAdapter(owner, SectionItemClickHandler()) }
  /**
   * Created once per fragment instance but attached as an observer to each new view lifecycle in
   * onViewCreated.
   */
  private val googleAdDownloader = GoogleAdDownloader()

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Lets SectionItemDecoration recompute item offsets for the new configuration.
    binding.recyclerView.invalidateItemDecorations()
  }

  private inner class SectionItemClickHandler : NewsFeedAdapter.NewsFeedListener {
    override fun onItemClicked(item: FeedItem) {
      // Only Article clicks do anything; every other item type is ignored.
      when (item) {
        is Article -> {
          DeepLinkRouter.openSection(
            findNavController(),
            item.id,
            item.url,
          )
          analyticsManager.trackArticleClick(item.id,
            Template.SECTION_LANDING,
            ContentType.SECTION,
            currentSectionName(),
          )
        }
        else -> Unit
      }
    }

    override fun onItemSaved(item: FeedItem) = Unit

    /**
     * A dismissed Article is reported through trackArticleSaved and then opened in a custom tab;
     * headers and video CTAs record a tile click before routing.
     */
    override fun onItemDismissed(item: FeedItem) {
      when (item) {
        is Article -> {
          analyticsManager.trackArticleSaved(item.headline,
            Template.SECTION_LANDING,
            ContentType.SECTION,
            currentSectionName(),
            ArticleAnalyticsMapper.map(item),
            item.id,
          )
          DeepLinkRouter.openInCustomTab(requireActivity(), customTabServiceController, item)
        }

        is SectionHeader -> {
          analyticsManager.trackTileClick(item.title,
            currentSectionName(),
            Template.SECTION_LANDING,
            ContentType.SECTION,
          )
          DeepLinkRouter.openSection(findNavController(), item.title, item.uri)
        }

        is VideoCarouselCta -> {
          analyticsManager.trackTileClick(item.moduleName,
            currentSectionName(),
            Template.SECTION_LANDING,
            ContentType.SECTION,
          )
          DeepLinkRouter.openInCustomTab(requireActivity(), customTabServiceController, item.videoArticle)
        }

        else -> return
      }
    }

    /**
     * Yields an empty string while the header, or its first component, is still null.
     */
    private fun currentSectionName() = viewModel.headerLiveData.value?.first?.pageName().orEmpty()
  }

  override fun onPause() {
    super.onPause()
    // Reported only when a header body has already loaded.
    viewModel.headerLiveData.value?.first?.let { chartbeatTracker.userLeftView(it) }

    // also track page scrolling on pause
    trackScrollPosition()
  }

  override fun onResume() {
    super.onResume()

    // track current page on resume
    trackPageView()
  }

  override fun onStart() {
    super.onStart()
    // Registered in onStart and removed in onStop, so a refresh can only start while the fragment
    // is visible. Clearing the tab list in place leaves its observers unnotified, and
    // adapter.refresh() reloads paging from the first page.
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.sectionTabs.value?.clear()
      adapter.refresh()
    }
  }

  override fun onStop() {
    binding.swipeRefresh.setOnRefreshListener(null)
    super.onStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycle.addObserver(googleAdDownloader)
    val b = binding
    // A missing "id" argument is passed on as null; whether a config comes back decides the
    // styling and routing below.
    sectionConfig = viewModel.findSectionConfig(arguments?.getString("id"))
    title = arguments?.getString("title")

    if (MarketUtils.isSportsMarket()) {
      binding.toolbarDivider.isGone = true
      binding.headerDivider.isGone = true
    }
    if (sectionConfig != null) {
      applyToolbarStyle()
    } else {
      b.toolbar.title = title
    }
    // Wires the toolbar to the parent fragment's nav controller. The chevron is set afterwards so
    // that it replaces the icon installed by this call.
    NavigationUI.setupWithNavController(b.toolbar, requireParentFragment().findNavController())
    binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)

    val mediumPadding = resources.getDimensionPixelSize(R.dimen.article_card_margin)

    b.recyclerView.addItemDecoration(
      SectionItemDecoration(requireContext(), mediumPadding, sectionConfig),
    )
    // The footer shows append progress and errors, and its retry calls back into the paging
    // adapter.
    b.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter(adapter::retry))

    viewLifecycleOwner.lifecycleScope.launch {
      // Only the source refresh state drives these views; append states belong to the footer.
      adapter.loadStateFlow.collectLatest { states ->
        when (states.source.refresh) {
          is LoadState.NotLoading -> {
            b.listContainer.visibility = View.VISIBLE
            b.loadingView.hide()
            b.swipeRefresh.isRefreshing = false
          }

          LoadState.Loading -> {
            // During a swipe refresh the list stays shown and the spinner of SwipeRefreshLayout is
            // the only indicator.
            if (!b.swipeRefresh.isRefreshing) {
              b.listContainer.visibility = View.GONE
              b.loadingView.show()
            }
          }

          is LoadState.Error -> {
            // A list that holds items stays shown.
            b.listContainer.visibility =
              if (binding.recyclerView.adapter?.itemCount == 0) View.GONE else View.VISIBLE
            b.loadingView.hide()

            // Retry is offered only when nothing at all can be shown.
            binding.retry.visibility =
              if (binding.recyclerView.adapter?.itemCount == 0) View.VISIBLE else View.GONE

            b.swipeRefresh.isRefreshing = false
          }
        }
      }
    }

    viewModel.sectionTabs.observe(viewLifecycleOwner) { populateTabs(it) }
    viewModel.headerLiveData.observe(viewLifecycleOwner) {
      it?.first?.let { articleBody ->
        sectionName = articleBody.pageName()
        // the page view is tracked only once per view model
        if (!viewModel.pageViewTracked) {
          trackPageView()
          viewModel.pageViewTracked = true
        }
      }
    }

    binding.retry.setListener {
      viewModel.sectionTabs.value?.clear()
      adapter.refresh()
    }

    viewModel.sectionsLiveData.observe(viewLifecycleOwner) {
      // Section headers are built only in a sports market with a config and a non-empty sections
      // list.
      if (MarketUtils.isSportsMarket() && viewModel.hasConfig && !it.isNullOrEmpty()) {
        viewModel.buildSectionHeaders(it)
      }
    }
    loadSectionNews()
  }

  private fun loadSectionNews() {
    // apiHost is used as a format pattern. For example, a pattern ending in "/%s" with id "local"
    // gives a path ending in "/local". With no "id" argument, String.format writes "null" in its
    // place.
    val path = configUtils.apiHost
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.getSectionNews(String.format(path, arguments?.getString("id")))
        .collectLatest { pagingData ->
          if (adapter.itemCount == 0) googleAdDownloader.cancelAll()

          binding.retry.visibility = View.GONE
          adapter.submitData(
            pagingData.map { feedItem ->
              when (feedItem) {
                is AdData -> AdManager.createGoogleAd(requireContext(), feedItem).also { googleAdDownloader.add(it) }

                is NewsCardModel -> {
                  // Each news card gets its own web view, and load() starts fetching while the
                  // page is being mapped.
                  val webView = NbcWebView(requireContext()).apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isNestedScrollingEnabled = true
                    isVerticalScrollBarEnabled = false
                  }
                  WebNewsCard(feedItem, webView)
                    .apply { load(urlHelper, configUtils) }
                }

                else -> feedItem
              }
            },
          )
        }
    }
  }

  private fun applyToolbarStyle() {
    with(binding.toolbar) {
      setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey10))
      setTitleTextColor(Color.WHITE)
      // The logo URL is itself a format pattern into which "dark" is substituted; an absent logo
      // yields an empty string.
      setNetworkLogo(String.format(sectionConfig?.logo?.imageUrl.orEmpty(), "dark"))
      setTitle(sectionConfig?.name.orEmpty())
      setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.yellow400))
    }
    // Color.parseColor throws IllegalArgumentException when given a non-empty string it cannot
    // parse.
    val color =
      if (sectionConfig?.color.isNullOrEmpty()) {
        ContextCompat.getColor(requireContext(), R.color.accentColor701)
      } else {
        Color.parseColor(sectionConfig?.color)
      }
    with(binding.tabLayout) {
      setBackgroundColor(color)
      // Unselected tab text is white and the selected tab takes the section colour, the same as
      // the strip background.
      setTabTextColors(Color.WHITE, color)
    }
  }

  /**
   * Rebuilds every tab from scratch on each emission. The passed list is stored and may be changed
   * in place, with "All" inserted at index 0 only when there is no config.
   */
  private fun populateTabs(headers: ArrayList<SectionHeader>) {
    tabs = headers
    val b = binding

    b.tabLayout.removeAllTabs()
    if (headers.isEmpty()) {
      b.tabLayout.visibility = View.GONE
      b.headerDivider.visibility = View.GONE
    } else {
      b.tabLayout.visibility = View.VISIBLE
      if (!headers.contains(allTab) && !viewModel.hasConfig) {
        headers.add(0, allTab)
      }
      for (sectionHeader in headers) {
        b.tabLayout.addTab(b.tabLayout.newTab().setText(sectionHeader.title))
      }
      b.tabLayout.setMarginBetweenTabs(
        dpToPixelsInt(3),
        dpToPixelsInt(16),
        dpToPixelsInt(16),
        dpToPixelsInt(16),
      )
      // In sports markets the pill styling depends on the config, and these calls override the
      // colours from applyToolbarStyle.
      if (MarketUtils.isSportsMarket()) {
        if (viewModel.hasConfig) {
          binding.tabLayout.setTabBackground(R.drawable.league_pill_background_selector)
        } else {
          binding.tabLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.grey10),
          )
          binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(requireContext(), R.color.grey4),
            ContextCompat.getColor(requireContext(), R.color.yellow400),
          )
          binding.tabLayout.setTabBackground(R.drawable.score_pill_tab_selector)
        }
      }
      b.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
  }

  /**
   * Position 0 is always ignored, whether it holds "All" or the first configured header. With a
   * config, a header with a URI is resolved as a deep link and one without opens its url in the
   * in-app browser; without a config the header opens as a section.
   */
  private val tabSelectedListener =
    object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) return
        val header = tabs?.get(tab.position) ?: return
        if (sectionConfig != null) {
          if (header.uri.isNotEmpty()) {
            DeepLinkRouter.resolve(
              requireContext(),
              Uri.parse(header.uri),
              object : DeepLinkCallback {
                override fun onResult(it: Pair<AppDeepLinkAction, Any>) {
                  handleDeepLink(it, header.title)
                }
              },
            )
          } else {
            val args = bundleOf("args_url" to header.url)
            findNavController().navigate(R.id.browserFragment, args)
          }
        } else {
          DeepLinkRouter.openSection(findNavController(), header.title, header.uri)
        }

        // Every handled selection is tracked, whichever route was taken above.
        analyticsManager.trackTabClick(header.title,
          Template.SECTION_LANDING,
          ContentType.SECTION,
          sectionName,
        )
      }

      override fun onTabUnselected(tab: TabLayout.Tab) = Unit

      override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

  /**
   * Section and tab links start HomeActivity with the link as data and the tab title as the
   * "title" extra. Content links take the first path segment as the article id, and HTTP links
   * open in a custom tab only when an Activity can be found from the context.
   */
  private fun handleDeepLink(
    pair: Pair<AppDeepLinkAction, Any>,
    tabTitle: String?,
  ) {
    when (pair.first) {
      AppDeepLinkAction.SECTION,
      AppDeepLinkAction.TAB, ->
        requireContext().startActivity(
          Intent(context, HomeActivity::class.java).apply {
            data = Uri.parse(pair.second.toString())
            putExtra("title", tabTitle)
          },
        )

      AppDeepLinkAction.CONTENT -> {
        val articleId = (pair.second as Uri).pathSegments[0].orEmpty()
        DeepLinkRouter.openContent(requireContext(), articleId)
      }

      AppDeepLinkAction.HTTP -> {
        ActivityFinder.findActivity(requireContext())?.let {
          customTabServiceController.openCustomTab(
            it,
            CustomTabsIntent.Builder(customTabServiceController.session).build(),
            pair.second as Uri,
          )
        }
      }

      else -> Unit
    }
  }

  /**
   * Destructuring takes the first component of the header pair; with no header or body yet nothing
   * is tracked, which is why the header observer tracks too.
   */
  private fun trackPageView() {
    val (articleBody) = viewModel.headerLiveData.value ?: return
    if (articleBody == null) return
    if (sectionConfig != null) {
      analyticsManager.trackSectionPage(articleBody, sectionConfig!!)
    } else {
      analyticsManager.trackPageView(articleBody)
    }

    // track chartbeat
    chartbeatTracker.trackView(requireContext(), articleBody)
  }

  /**
   * The last fully visible index is zero-based, so +1 turns it into a count: index 4 reports 5. It
   * returns -1 when no item is fully visible, and then nothing is tracked.
   */
  private fun trackScrollPosition() {
    val (articleBody) = viewModel.headerLiveData.value ?: return
    if (articleBody == null) return
    val linearLayoutManager =
      binding.recyclerView.layoutManager as LinearLayoutManager
    val position = linearLayoutManager.findLastCompletelyVisibleItemPosition()
    if (position == -1) return
    analyticsManager.trackScroll(position + 1,
      articleBody.pageName(),
      ContentType.SECTION,
      Template.SECTION_LANDING,
    )
  }
}
