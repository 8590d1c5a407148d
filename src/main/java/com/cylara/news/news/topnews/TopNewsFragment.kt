/*
 * Shows the top news feed and sends taps on its cards to sections, articles, deep links or custom
 * tabs. Each home page result from the activity-scoped TopNewsViewModel is rebuilt before it is
 * submitted to NewsFeedAdapter: news cards are wrapped with a fresh NbcWebView, and the
 * breaking-news header and team picker are put at the top. Breaking items arrive through a second
 * LiveData. They are only observed after the first home page result that is not Loading, and they
 * patch the header into the list already shown. onPause stores a timestamp and the scroll depth,
 * and onResume uses that timestamp to decide whether to force a reload and track the page view.
 */
package com.cylara.news.news.topnews

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylara.news.HomeActivity
import com.cylara.news.ads.AdManager
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.NotificationCardType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.browser.NbcWebView
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.viewLifecycleLazy
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.deeplink.AppDeepLinkAction
import com.cylara.news.deeplink.DeepLinkCallback
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.deeplink.DeepLinkUtils
import com.cylara.news.home.databinding.TopNewsBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.BreakingType
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.State
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.HomePage
import com.cylara.news.news.NewsSpacingDecoration
import com.cylara.news.news.WarTopDialogFragment
import com.cylara.news.news.detail.DetailActivity
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.TeamPickerAdapter
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.GoogleAd
import com.cylara.news.news.ui.model.HighlightItem
import com.cylara.news.news.ui.model.InAppMessage
import com.cylara.news.news.ui.model.NewsCardModel
import com.cylara.news.news.ui.model.SectionHeader
import com.cylara.news.news.ui.model.TeamPicker
import com.cylara.news.news.ui.model.VideoCarouselCta
import com.cylara.news.news.ui.model.WebNewsCard
import com.cylara.news.ads.GoogleAdDownloader
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject
import timber.log.Timber

 class TopNewsFragment: TopNewsBaseFragment(R.layout.fragment_top_news) {
    companion object {

        /**
         * The NavItem is stored under "args_top_nav", and onCreate reads it back with that same
         * key. If the key differs or the argument is missing, navItem stays null and refreshFeed
         * never loads anything.
         */
        fun newInstance(navItem: NavItem): TopNewsFragment {
            val fragment = TopNewsFragment()
            fragment.arguments = bundleOf(
                "args_top_nav" to navItem,
            )
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so pausedAt, pageViewTracked and warTopDialogShown
     * outlive this fragment's view and survive re-creation of the fragment inside the same
     * activity.
     */
    private val viewModel: TopNewsViewModel by activityViewModels()

    /**
     * The cleanup lambda sets the recycler's adapter to null, so the recycler no longer points at
     * the adapter built for this view lifecycle.
     */
    private val binding: TopNewsBinding by FragmentViewBindingPropertyDelegate(this, TopNewsBinding::bind) {
        it.itemsRecycler.adapter = null
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var urlHelper: UrlHelper

    @Inject
    lateinit var customTabServiceController: CustomTabServiceController

    @Inject
    lateinit var configUtils: ConfigUtils
    private var navItem: NavItem? = null
    /**
     * Holds the latest breaking-news header. It is kept across home page reloads, so each
     * successful load puts it back at the top of the new list.
     */
    private var headerItem: InAppMessage? = null
    /**
     * Rebuilt on every successful load that has matched sections; otherwise it keeps its previous
     * value.
     */
    private var teamCarouselItem: TeamPicker? = null
    /**
     * One downloader exists for each fragment instance, but it is added as an observer to each new
     * view lifecycle in onViewCreated.
     */
    private val googleAdDownloader = GoogleAdDownloader()

    /**
     * On success with non-null data, the header is rebuilt and spliced into the list already
     * shown, without reloading the feed. Errors are only logged, and Loading is ignored.
     */
    private val breakingObserver: Observer<Resource<List<FeedItem>>> = Observer { data ->
        when (data) {
            is Resource.Success -> {
                data.data?.let { items ->
                    headerItem = InAppMessage(items, preferenceStorage, ArticleClickListener())
                    refreshHeaderItem()
                }
            }
            is Resource.Error -> {
                Timber.e(data.exception, "Error downloading breaking items")
            }
            else -> {}
        }
    }

    /**
     * viewLifecycleLazy builds a new adapter for each view lifecycle and hands it that lifecycle's
     * owner.
     */
    private val newsAdapter by viewLifecycleLazy { owner -> NewsFeedAdapter(owner, createItemListener()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navItem = arguments?.getParcelable("args_top_nav")
    }

    override fun onPause() {
        super.onPause()
        // onResume compares against this timestamp to decide whether the feed is stale.
        viewModel.pausedAt = System.currentTimeMillis()
        viewModel.homePageInfo?.let { info ->
            chartbeatTracker.userLeftView(info)
        }
        // Scroll depth is recorded on every pause, not only when the fragment is destroyed.
        trackVisibleItems()
    }

    override fun onResume() {
        super.onResume()
        // isRefreshDue gets the pause time from onPause and the interval from the view model's
        // config. When it returns true, the feed reloads as a refresh.
        if (isRefreshDue(viewModel.pausedAt, viewModel.getConfigInterval())) {
            Timber.d("Refreshing top news feed after time out")
            refreshFeed(true)
        }
        trackCurrentArticle()
    }

    override fun onStart() {
        super.onStart()
        // The swipe listener is attached here and removed in onStop, so pull-to-refresh only
        // reloads while the fragment is started.
        binding.refreshLayout.setOnRefreshListener {
            refreshFeed(true)
        }
    }

    override fun onStop() {
        binding.refreshLayout.setOnRefreshListener(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the downloader to the view lifecycle lets it react to that view being created and
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(googleAdDownloader)
        preferenceStorage.setCurrentTab(HomePage.NEWS.value)
        // Setup recycler view and add spacing decoration.
        resources.getDimensionPixelSize(R.dimen.article_card_margin).let {
            binding.itemsRecycler.addItemDecoration(
                NewsSpacingDecoration(requireContext(), it)
            )
        }
        binding.itemsRecycler.adapter = newsAdapter
        // Each emission drives the shimmer, the retry view and the refresh spinner, and on success
        // it replaces the whole adapter list.
        viewModel.homePageResult.observe(viewLifecycleOwner) {
            val isLoading = it is Resource.Loading
            if (!isLoading) {
                // This runs on every result that is not Loading. LiveData ignores the same
                // observer being added again with the same owner, so only the first call registers
                // it. The header therefore cannot appear before the feed has either loaded or
                // failed.
                viewModel.breakingResult.observe(viewLifecycleOwner, breakingObserver)
            }
            when (it) {
                is Resource.Success -> {
                    // pageViewTracked is false only before the first successful load, so the page
                    // view is tracked once here and later by onResume.
                    if (!viewModel.pageViewTracked) {
                        trackCurrentArticle()
                        viewModel.pageViewTracked = true
                    }
                    binding.refreshLayout.isRefreshing = false
                    binding.loadingShimmer.hide()
                    // The result is copied into a mutable list so that news cards can be replaced
                    // in place and the header items can be inserted.
                    val items = it.data.toMutableList()

                    // Show war top dialog
                    showWarTopDialog(items)

                    AdManager.prepareAds(requireContext(), items)
                    // Ad downloads from the previous result are cancelled before the current
                    // result's GoogleAd items are requested.
                    googleAdDownloader.cancelAll()
                    googleAdDownloader.download(items.filterIsInstance<GoogleAd>())

                    // Each NewsCardModel is replaced at the same index by a WebNewsCard holding a
                    // newly created web view, and loading starts at once. Every successful result
                    // therefore builds and loads new web views.
                    items.forEachIndexed { i, item ->
                        if (item is NewsCardModel) {
                            val newsWebView = NbcWebView(requireContext()).apply {
                                isFocusable = true
                                isFocusableInTouchMode = true
                                isNestedScrollingEnabled = true
                                isVerticalScrollBarEnabled = false
                            }
                            items[i] = WebNewsCard(item, newsWebView).apply {
                                load(urlHelper, configUtils)
                            }
                        }
                    }

                    // Add header item.
                    headerItem?.let { items.add(0, it) }

                    // Add team picker item
                    val teamItems = configUtils.getMatchedSections()
                    if (teamItems.isNotEmpty()) {
                        teamCarouselItem = TeamPicker(teamItems, TeamClickListener())
                        items.add(0, teamCarouselItem!!)
                    }

                    newsAdapter.submitList(items)
                    binding.retry.visibility = View.GONE
                }
                is Resource.Error -> {
                    // Retry is shown only when the adapter is empty. An error after an earlier
                    // success leaves the old list on screen with retry hidden.
                    binding.retry.visibility = if (newsAdapter.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.refreshLayout.isRefreshing = false
                    binding.loadingShimmer.hide()
                }
                is Resource.Loading -> {
                    // The shimmer only covers an empty list. Reloads over existing content rely on
                    // the swipe-refresh spinner.
                    if (newsAdapter.currentList.isEmpty()) {
                        binding.loadingShimmer.show()
                    }
                }
            }
        }
        binding.retry.setListener {
            refreshFeed(true)
        }
    }

    private fun createItemListener() = object : NewsFeedAdapter.NewsFeedListener {
        override fun onItemSaved(item: FeedItem) {
        }

        // Only Article items are handled here. The article's label and link open a section in the
        // home nav host, and every other item type is ignored.
        override fun onItemClicked(item: FeedItem) {
            if (item is Article) {
                analyticsManager.trackLabelClick(item.label, Template.TOP_NEWS, ContentType.HOME, "top news")
                DeepLinkRouter.openSection(
                    requireActivity().findNavController(R.id.fragmentHomeContainer),
                    item.label,
                    item.link
                )
            }
        }

        // Routes by item type: articles open as content, section headers and video carousel CTAs
        // are tracked as link clicks, and highlight items go through deep link resolution or a
        // custom tab.
        override fun onItemDismissed(item: FeedItem) {
            when (item) {
                is Article -> {
                    analyticsManager.trackArticleClick(
                        item.contentId,
                        Template.TOP_NEWS,
                        ContentType.HOME,
                        "top news",
                        ArticleAnalyticsMapper.contentTypeOf(item),
                        item.title
                    )
                    DeepLinkRouter.openArticle(
                        requireActivity(),
                        customTabServiceController,
                        item
                    )
                }
                is SectionHeader -> {
                    analyticsManager.trackLinkClick(
                        item.title, "top news", Template.TOP_NEWS, ContentType.HOME
                    )
                    DeepLinkRouter.openSection(
                        Navigation.findNavController(requireActivity(), R.id.fragmentHomeContainer),
                        item.title,
                        item.url
                    )
                }
                is HighlightItem -> {
                    // A non-empty uri takes priority over url. If both are empty, the tap is only
                    // logged.
                    if (item.uri.isNotEmpty()) {
                        val uri = Uri.parse(item.uri)
                        DeepLinkRouter.resolve(
                            requireContext(),
                            uri,
                            object :
                                DeepLinkCallback {
                                override fun onResult(result: Pair<AppDeepLinkAction, Any>) {
                                    // The callback can arrive after the fragment has detached, in
                                    // which case context is null and the result is dropped.
                                    val context = context ?: return
                                    when (result.first) {
                                        // SECTION and TAB results restart HomeActivity, using the
                                        // string form of result.second as the intent data.
                                        AppDeepLinkAction.SECTION, AppDeepLinkAction.TAB -> context.startActivity(
                                            Intent(
                                                context,
                                                HomeActivity::class.java
                                            ).apply {
                                                data = Uri.parse(result.second.toString())
                                            })
                                        AppDeepLinkAction.CONTENT -> {
                                            // CONTENT results treat result.second as a Uri and use
                                            // its first path segment as the content id; for
                                            // example, a path of /123 gives "123".
                                            val contentId =
                                                (result.second as Uri).pathSegments[0] ?: ""
                                            DeepLinkRouter.openContent(context, contentId)
                                        }
                                        else -> {
                                            Timber.d("Unhandled deeplink action in continuing coverage - ${result.first}")
                                        }
                                    }
                                }
                            })
                    } else if (item.url.isNotEmpty()) {
                        activity?.let { activity ->
                            val intent =
                                CustomTabsIntent.Builder(customTabServiceController.session)
                                    .build()
                            val uri = Uri.parse(item.url)
                            customTabServiceController.openCustomTab(activity, intent, uri)
                        }
                    } else {
                        Timber.d("Both Uri and Url of continuing coverage header is not available")
                    }
                }
                is VideoCarouselCta -> {
                    analyticsManager.trackLinkClick(item.moduleName, "top news", Template.TOP_NEWS, ContentType.HOME)
                    DeepLinkRouter.openArticle(
                        requireActivity(),
                        customTabServiceController,
                        item.videoArticle
                    )
                }
            }
        }
    }

    /**
     * The section id is the text after the last "/" in the article link, so a link ending in
     * /term/weather gives the id "weather". The title is passed along as the section title.
     */
    fun navigateToTerm(article: Article) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right).build()

        findNavController().navigate(R.id.section, bundleOf(
                "title" to article.title,
                "id" to article.link.substringAfterLast("/")
        ), navOptions)
    }

    /**
     * Only a CONTENT resolution opens anything here. Any other action is silently ignored.
     */
    fun handleContentUri(uriString: String) {
        val uri = Uri.parse(uriString)
        DeepLinkRouter.resolve(
            requireContext(),
            uri,
            object :
                DeepLinkCallback {
                override fun onResult(result: Pair<AppDeepLinkAction, Any>) {
                    if (result.first == AppDeepLinkAction.CONTENT) {
                        val contentId = (result.second as Uri).pathSegments[0] ?: ""
                        openDetail(contentId)
                    }
                }
            })
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        // Only web schemes open in a custom tab. Any other scheme is dropped with no fallback.
        if (DeepLinkRouter.isWebScheme(uri.scheme)) {
            activity?.let { activity ->
                val intent = CustomTabsIntent.Builder(customTabServiceController.session).build()
                customTabServiceController.openCustomTab(activity, intent, uri)
            }
        }
    }

    /**
     * Launches DetailActivity through ActivityNavigator so the slide-up enter animation applies.
     * The content id and isDeepLink=true go along as extras.
     */
    private fun openDetail(id: String){
        val intent = Intent(requireContext(), DetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        }
        val destination = ActivityNavigator(requireContext()).createDestination()
            .setIntent(intent)

        val navOptions: NavOptions =
            NavOptions.Builder().setEnterAnim(R.anim.slide_in_up)
                .build()

        ActivityNavigator(requireContext()).navigate(
            destination,
            bundleOf("contentId" to id, "isDeepLink" to true),
            navOptions,
            null
        )
    }

    /**
     * Handles taps on the breaking-news header. The card type is tracked first, and then the
     * checks run in order: "term" in the link, then "content" in the link, then a non-empty url.
     * Because these are substring checks, a link containing both words takes the term path.
     */
    inner class ArticleClickListener : TopNewsAdapter.MessageActionListener {
        override fun onArticleClicked(article: Article) {
            trackCardType(article.kind, article.type)
            val url = article.link
            when {
                url.contains("term") -> {
                    navigateToTerm(article)
                }
                article.link.contains("content") -> {
                    handleContentUri(article.link)
                }
                article.url.isNotEmpty() -> {
                    // The url suffix is appended unless kind is "LINKOUT". A url "a" with suffix
                    // "b" opens "ab", while a LINKOUT opens "a" unchanged.
                    openUrl(
                        if (article.kind != "LINKOUT") {
                            article.url + article.urlSuffix
                        } else {
                            article.url
                        }
                    )
                }
            }
        }
    }

    inner class TeamClickListener : TeamPickerAdapter.TeamPickerListener {
        /**
         * A missing title or link becomes an empty string before the section is opened.
         */
        override fun onTeamSelected(team: TeamConfig) {
            analyticsManager.trackTeamClick(team)
            DeepLinkRouter.openSection(
                Navigation.findNavController(requireActivity(), R.id.fragmentHomeContainer),
                team.title ?: "",
                team.link ?: ""
            )
        }
    }

    /**
     * kind, and type when kind is BREAKING, must match enum constant names exactly, because
     * valueOf throws IllegalArgumentException for any other string. Kinds other than BREAKING and
     * BROADCAST are reported as breaking cards.
     */
    private fun trackCardType(kind: String, type: String) {
        when (Kind.valueOf(kind)) {
            Kind.BREAKING -> {
                when (BreakingType.valueOf(type)) {
                    BreakingType.BREAKING,
                    BreakingType.BREAKING_EYEBROW,
                    BreakingType.WAR_TOP,
                    BreakingType.SPECIAL_REPORTS -> {
                        NotificationCardType.BREAKING_CARD
                    }

                    BreakingType.EXCLUSIVE,
                    BreakingType.EXCLUSIVE_EYEBROW -> {
                        NotificationCardType.EXCLUSIVE_CARD
                    }
                }
            }
            Kind.BROADCAST -> {
                NotificationCardType.LIVE_BROADCAST_CARD
            }
            else -> {
                NotificationCardType.BREAKING_CARD
            }
        }.let {
            analyticsManager.trackNotificationCard(it.toString())
        }
    }

    /**
     * Picks the first Article whose state equals the WAR_TOP name. The flag lives in the
     * activity-scoped view model and is only ever set to true in this class, so the dialog opens
     * at most once for that view model.
     */
    private fun showWarTopDialog(items: List<FeedItem>) {
        // Skip while a war top dialog is already pending
        if (viewModel.warTopDialogShown) return
        items.filterIsInstance<Article>()
            .firstOrNull { it.state == State.WAR_TOP.name }?.let { warArticle ->
                viewModel.warTopDialogShown = true
                WarTopDialogFragment.newInstance(warArticle).show(
                    childFragmentManager,
                    WarTopDialogFragment::class.java.simpleName
                )
            }
    }

    /**
     * Loads only when both navItem and its url are non-null, and passes isRefresh straight to the
     * view model.
     */
    private fun refreshFeed(isRefresh: Boolean) {
        navItem?.let { nav ->
            if (nav.url != null) {
                viewModel.loadHomePage(nav, isRefresh)
            }
        }
    }

    /**
     * Tracks the current home page view.
     */
    private fun trackCurrentArticle() {
        // chartbeatTracker.trackView is skipped while DeepLinkUtils reports the activity intent as
        // a push notification, and the "push_notification_content" extra is then removed from that
        // intent. trackPageView runs in every case where homePageInfo is non-null.
        viewModel.homePageInfo?.let { info ->
            if (DeepLinkUtils.isPushNotification(requireActivity().intent).not())
                chartbeatTracker.trackView(requireContext(), info)
            if (DeepLinkUtils.isPushNotification(requireActivity().intent)) {
                requireActivity().intent.removeExtra("push_notification_content")
            }
            analyticsManager.trackPageView(info)
        }
    }

    private fun trackVisibleItems() {
        val linearLayoutManager = (
                binding.itemsRecycler.layoutManager as LinearLayoutManager
                )
        // The reported depth is this position plus one, so a last fully visible position of 4
        // gives a depth of 5. A value of -1 means no item is fully visible, and nothing is
        // reported.
        val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (lastVisiblePosition == -1) return
        analyticsManager.trackScrollDepth(
            lastVisiblePosition + 1, "top news", ContentType.HOME, Template.TOP_NEWS
        )
    }

    /**
     * Works on a copy of the current list: any existing InAppMessage is removed and the new header
     * goes in at index 1 when a team picker is present, otherwise at 0. This mirrors the order
     * built on the success path. If the list is empty, nothing is inserted and the header waits
     * for the next successful load.
     */
    private fun refreshHeaderItem() {
        val itemList = ArrayList(newsAdapter.currentList)
        if (itemList.isNotEmpty()) {
            itemList.firstOrNull { it is InAppMessage }?.let(itemList::remove)

            headerItem?.let {
                val location = if (configUtils.getMatchedSections().isNotEmpty()) {
                    1
                } else {
                    0
                }
                itemList.add(location, it)
            }
        }
        // After the diff is applied, the list scrolls back to 0 if the first item was fully
        // visible, so a newly inserted header is not left just off screen. isViewActive guards the
        // binding access in case the view has been destroyed by the time the callback runs.
        newsAdapter.submitList(itemList) {
            if (isViewActive().not()) return@submitList
            try {
                val layoutManager = binding.itemsRecycler.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.itemsRecycler.scrollToPosition(0)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
