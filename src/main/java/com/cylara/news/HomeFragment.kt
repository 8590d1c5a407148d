/*
 * Hosts the home screen: a bottom navigation bar whose tabs and start tab are built at runtime
 * from configured promos, a nested navigation host for tab content, and a search bottom sheet on
 * non-tablet devices. Activity intents, deep link events from the activity-scoped HomeViewModel
 * and push notification bundles all pass through handleIntent or handlePushNotification. Both
 * resolve to an action and value that dispatchDeepLink turns into a tab switch, section or content
 * navigation, search, or a custom tab. Search visibility lives in the shared SearchViewModel, and
 * the sheet callback and visibilityObserver keep it and the sheet state in step. Lifecycle
 * callbacks pair the start and stop of a GPS provider receiver, the top-news refresh schedule and
 * a message inbox poll.
 */
package com.cylara.news

import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.MainThread
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.browser.BrowserFragment
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.applyPreferences
import com.cylara.news.core.extensions.hasPushContent
import com.cylara.news.core.extensions.hideKeyboard
import com.cylara.news.core.extensions.isHandledBy
import com.cylara.news.core.extensions.isNotificationsEnabled
import com.cylara.news.core.ui.NbcFragment
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.core.utils.ItemLogger
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.core.utils.StorageHelper
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.deeplink.AppDeepLinkAction
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.deeplink.isDeepLink
import com.cylara.news.home.databinding.FragmentHomeBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.Kind
import com.cylara.news.news.HomePage
import com.cylara.news.news.alertinbox.AlertInboxViewModel
import com.cylara.news.news.discover.search.SearchViewModel
import com.cylara.news.news.notifications.airship.AirshipNotifications
import com.cylara.news.news.section.SectionFragment
import com.cylara.news.news.topnews.TopNewsViewModel
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.weather.GpsLocationReceiver
import com.cylara.news.weather.LocationViewModel
import com.cylara.news.weather.twcalerts.TwcAlertsCallback
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : HiltFragmentBase(R.layout.fragment_home) {

    @Inject
    lateinit var comScoreManager: ComScoreManager

    @Inject
    lateinit var twcAlertsManager: TwcAlertsCallback

    @Inject
    lateinit var configUtils: ConfigUtils

    @Inject
    lateinit var customTabServiceController: CustomTabServiceController

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var locationHelper: AppHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var oneTrustManager: StorageHelper

    /**
     * These view models are scoped to the activity, so their state is shared with other fragments
     * of that activity and survives recreation of this fragment.
     */
    private val searchViewModel: SearchViewModel by activityViewModels<SearchViewModel>()
    private val topNewsViewModel: TopNewsViewModel by activityViewModels<TopNewsViewModel>()
    private val alertInboxViewModel: AlertInboxViewModel by activityViewModels<AlertInboxViewModel>()

    /**
     * Stays null on tablets, where setupBottomSheet creates no behavior; setBottomSheetState then
     * changes nothing because of its safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Bound to the layout in onViewCreated and filled with config in setupContent.
     */
    private val homeUiModel by lazy { ConfigVisibilityState() }
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Besides binding the view, the delegate is given a block that clears the activity intent, so
     * an intent already consumed is not handled again by a later onViewCreated.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentHomeBinding::bind) {
        requireActivity().intent = null
    }
    /**
     * The cast throws if the container holds no NavHostFragment, so the first read has to come
     * after the view, and its container, exist.
     */
    private val navController by lazy {
        (childFragmentManager.findFragmentById(R.id.fragmentHomeContainer) as NavHostFragment).navController
    }

    private val locationViewModel by activityViewModels<LocationViewModel>()
    /**
     * Only this instance's first onStart asks for an immediate top-news refresh.
     */
    private var firstStart = true

    /**
     * -1 means no tab selection is waiting; a TAB deep link sets it and applyPendingTab consumes
     * it once the menu has items.
     */
    private var pendingTabId = -1

    /**
     * Registered in onStart and unregistered in onStop; the calls must stay paired, since
     * unregistering a receiver that is not registered throws.
     */
    private val locationFilter = IntentFilter().apply {
        this.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
    }
    private val gpsReceiver = GpsLocationReceiver()

    /**
     * Starts disabled; destinationListener turns it on away from the four tab roots, so back first
     * walks up the nested graph and only falls through to the activity on a tab root.
     */
    private val backPressedCallback = object: OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navController.navigateUp()
        }
    }

    private var roomItemObserver = Observer<LocationEntity?> {
        ItemLogger.log(it)
    }

    /**
     * Example: moving from tabNews to a section enables the callback; back then calls navigateUp
     * to tabNews, which disables it again. NavController also calls this listener right away for
     * the current destination when one exists.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        backPressedCallback.isEnabled = !(destination.id == R.id.tabNews || destination.id == R.id.tabWeather || destination.id == R.id.tabVideoHub || destination.id == R.id.tabScores)
    }

    /* callback for the search bottom sheet */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        // Pushes sheet state into the view model; the equality guards skip a set when the value
        // already matches, so visibilityObserver is not triggered again for nothing.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    if (searchViewModel.searchVisibility.value == false) {
                        searchViewModel.setSearchVisible(true)
                    }
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    if (searchViewModel.searchVisibility.value == true) {
                        searchViewModel.setSearchVisible(false)
                    }
                    // Hiding the sheet always clears the query, so a reopened search starts empty.
                    searchViewModel.updateQuery("")
                }
            }

            // darken the status bar while the sheet is shown, except on tablets
            val isVisible = newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED
            // STATE_DRAGGING and STATE_HALF_EXPANDED count as visible here and darken the bar too;
            // only hidden and collapsed restore it.
            if (!MarketUtils.instance.isTabletDevice) {
                val statusColorRes = if (isVisible) android.R.color.darker_gray else R.color.status_bar
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), statusColorRes)
            }
        }
    }

    /**
     * Drives the sheet from the view model: the overlay is shown only off tablets, and hiding
     * search pops the search graph back to its root.
     */
    private val visibilityObserver = Observer<Boolean> {
        binding.bottomSheet.overlay?.isVisible = it && !tabletOrNot
        setBottomSheetState(it)
        if (!it) {
            popToSearch()
        }
    }

    /**
     * Errors are logged but still passed on, and updateBreakingBadge removes the badge for any
     * non-success result.
     */
    private val breakingItemsObserver = Observer<Resource<List<FeedItem>>> { result ->
        if (result is Resource.Error) {
            Timber.e(result.exception, "Error downloading breaking items")
        }
        updateBreakingBadge(result)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each fetch, giving a fetch every 10 seconds while resumed; onResume
     * starts the chain and onPause removes the pending post.
     */
    private val refreshRunnable: Runnable = Runnable {
        com.urbanairship.messagecenter.MessageCenter.shared().inbox.fetchMessages() // refresh messages
        scheduleMessageRefresh() // chain again
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment as lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // observe deep link changes
        homeViewModel.appLink.observe(this) { event ->
            binding.root.post {
                event?.let {
                    // A deep link takes precedence over the plain URL.
                    val uri = it.deepLink ?: it.url
                    // Clearing the activity intent keeps onViewCreated from handling an older
                    // intent on top of this event.
                    activity?.intent = null
                    // Wrapping the URI in a bare intent sends it down the same handleIntent path
                    // as intents from outside.
                    val intent = Intent().apply { data = uri.toUri() }
                    handleIntent(intent)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        scheduleMessageRefresh()
        checkLocationService()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the nested navigation state under "navState"; setupBottomNav restores it before
        // setting the graph.
        outState.putBundle("navState", navController.saveState())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        requireContext().registerReceiver(gpsReceiver, locationFilter)
        // True only on this instance's first start, which gets an immediate refresh; onStop
        // cancels refreshes on every stop, so a later start polls again after the poll interval.
        if (firstStart) { // initial refresh after the app launches
            // 0L requests the refresh at once; later starts wait one configured interval.
            topNewsViewModel.scheduleRefresh(0L)
        } else {
            topNewsViewModel.scheduleRefresh(topNewsViewModel.getConfigInterval())
        }

        firstStart = false
    }

    override fun onStop() {
        requireContext().unregisterReceiver(gpsReceiver)
        // Stopping cancels the refresh schedule, so no polling runs while the fragment is not
        // started.
        topNewsViewModel.cancelRefresh()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHomeUiModel(homeUiModel)
        // Intents carrying push content are skipped here; push bundles reach this fragment through
        // alertInboxViewModel.notificationContent below.
        requireActivity().intent?.let { intent ->
            if (!intent.isHandledBy(view.context) && !intent.hasPushContent()) {
                handleIntent(intent)
            }
        }

        topNewsViewModel.breakingResult.observe(viewLifecycleOwner, breakingItemsObserver)

        searchViewModel.searchVisibility.observe(viewLifecycleOwner, visibilityObserver)

        alertInboxViewModel.notificationContent.observe(viewLifecycleOwner) { content ->
            if (content != null) {
                handlePushNotification(content)
            }
        }
        locationViewModel.locationProvider.currentLocation.observe(viewLifecycleOwner, roomItemObserver)
        // initViews sets the nav graph, so it has to run before the destination listener is added.
        initViews(savedInstanceState)

        navController.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Forwards to handleIntent.
     */
    override fun onNewIntent(intent: Intent?) = handleIntent(intent)

    /**
     * Three paths: a deep link is handled only when it carries a push bundle, an intent the
     * activity handles goes to HomeViewModel, and anything else, including null, goes to
     * DeepLinkRouter.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null && intent.isDeepLink()) {
            // Push notification deep link
            val pushContent = intent.getBundleExtra("push_notification_content")
            if (pushContent != null) {
                handlePushNotification(pushContent)
            }
        } else if (intent != null && intent.isHandledBy(requireActivity())) {
            homeViewModel.activityDoOnNewIntent(requireActivity(), intent)
        } else {
            // General deep links
            DeepLinkRouter.handle(requireContext(), intent) {
                // The optional "title" extra becomes the section title for SECTION links.
                dispatchDeepLink(it, intent?.getStringExtra(TITLE))
            }
        }
    }

    private fun handlePushNotification(content: Bundle) {
        AirshipNotifications.handle(activity, content, customTabServiceController) {
            dispatchDeepLink(it)
        }
    }

    private fun setupBottomSheet() {
        if (!tabletOrNot) {
            // The phone layout must provide the sheet container; the !! throws otherwise.
            val container = binding.bottomSheet.container!!
            bottomSheetBehavior = BottomSheetBehavior.from(container).apply {
                addBottomSheetCallback(bottomSheetCallback)
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * The bottom sheet is set up before the injected managers are initialized, and content,
     * including the navigation graph, comes last.
     */
    private fun initViews(savedInstanceState: Bundle?) {
        setupBottomSheet()

        comScoreManager.init(configUtils.getConfigVersion())
        twcAlertsManager.onComplete()
        oneTrustManager.initialize(configUtils.getAnalyticsKey())
        context?.let { it.applyPreferences(preferenceStorage) }
        setupContent(savedInstanceState)
    }

    private fun applyPendingTab() {
        // The menu check holds a TAB selection back until setupBottomNav has added tabs;
        // setupBottomNav calls this again at its end to apply a selection that arrived earlier.
        if (pendingTabId != -1 && binding.bottomNavigation.menu.size() > 0) {
            binding.bottomNavigation.selectedItemId = pendingTabId
            pendingTabId = -1
        }
    }

    private fun popToSearch() {
        val controller = findSearchNavController()
        // Passing false keeps searchFragment itself and pops only what lies above it.
        controller?.popBackStack(R.id.searchFragment, false)
    }

    private fun scheduleMessageRefresh() {
        // refresh the messages after 10 seconds
        mainHandler.postDelayed(refreshRunnable, 10_000)
    }

    private fun findSearchNavController(): NavController? {
        // The search host exists only in some layouts; looking up the view first returns null
        // where findNavController would throw.
        val navHost = requireActivity().findViewById<View>(R.id.search)
        if (navHost != null) {
            return requireActivity().findNavController(R.id.search)
        }
        return null
    }

    private fun getHomeTabId(): Int {
        // Maps the stored home page preference to its tab id; the when covers all four HomePage
        // values.
        val preferHomePage = HomePage.from(preferenceStorage.homePage)
        return when(preferHomePage) {
            HomePage.NEWS -> R.id.tabNews
            HomePage.VIDEO -> R.id.tabVideoHub
            HomePage.WEATHER -> R.id.tabWeather
            HomePage.SCORES -> R.id.tabScores
        }
    }

    private fun setupBottomNav(savedInstanceState: Bundle?) {
        // Without promos no tabs or graph are set up, and the destination listener below is not
        // added either.
        val promos = configUtils.getPromos() ?: return
        with(binding.bottomNavigation) {
            // Reselecting a tab pops its stack back to the tab's root.
            setOnItemReselectedListener { item -> navController.popBackStack(item.itemId, false) }

            menu.clear()
            val tabs = MainTab.createTabs(promos)

            // first throws if no tab matches the preferred home tab, so the promos must contain
            // that tab.
            tabs.first { it.tabId == getHomeTabId() }.let { homeTab ->
                tabs.forEach { tab ->
                    menu.add(0, tab.tabId, 0, tab.title).setIcon(tab.iconRes)
                }
                val navState = savedInstanceState?.getBundle("navState")

                // restoreState has to come before the graph is set for the saved back stack to be
                // used; a null bundle restores nothing.
                navController.restoreState(navState)

                navController.graph = navController.buildNavGraph(tabs, homeTab)

                // setupWithNavController keeps the checked item in step with the destination;
                // setupContent later replaces its item-selected listener with its own.
                setupWithNavController(navController)

                applyPendingTab()

            }
        }

        // Each navigation re-checks the badge, because the selected tab decides whether it is
        // shown.
        navController.addOnDestinationChangedListener { _, _, _ ->
            updateBreakingBadge(topNewsViewModel.breakingResult.value)
            // Only on tablets, and only when notifications are disabled, does a destination change
            // hide an open search.
            if (tabletOrNot) {
                /* close search on destination change */
                if (!requireContext().isNotificationsEnabled() && searchViewModel.searchVisibility.value == true) {
                    searchViewModel.setSearchVisible(false)
                }
            }
        }
    }

    private fun setBottomSheetState(isSheetVisible: Boolean) {
        // when the search view will be hidden, make sure the keyboard is down
        if (!isSheetVisible) {
            binding.root.rootView.hideKeyboard()
        }
        // On tablets bottomSheetBehavior is null and only the keyboard handling above applies.
        bottomSheetBehavior?.state = if (isSheetVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    private fun forwardIntentToTab() {
        // The first fragment in the nav host's child manager is cast to NbcFragment and receives
        // the current activity intent; the cast throws for any other type.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fragmentHomeContainer)
        val fragments = navHostFragment?.childFragmentManager?.fragments
        fragments?.let { fr ->
            if (fr.isNotEmpty()) {
                (fr[0] as NbcFragment).onNewIntent(requireActivity().intent)
            }
        }
    }

    private fun updateBreakingBadge(result: Resource<List<FeedItem>>?) {
        // Loading, error or null results give a null list, so active is false and the badge is
        // removed.
        val breakingVideos = (result as? Resource.Success)?.data
        val active = !breakingVideos.isNullOrEmpty()

        val isVideoTabSelected = binding.bottomNavigation.selectedItemId == R.id.tabVideoHub
        // Example: a success holding one Article whose kind is BROADCAST shows the badge while
        // News is selected; selecting the video tab removes it.
        val hasLive = breakingVideos?.any { (it as? Article)?.kind == Kind.BROADCAST.name } == true
        if (!isVideoTabSelected && active && hasLive) {
            val badge = binding.bottomNavigation.getOrCreateBadge(R.id.tabVideoHub)
            badge.backgroundColor = resources.getColor(R.color.accentColor601, null)
            badge.isVisible = true
        } else {
            binding.bottomNavigation.removeBadge(R.id.tabVideoHub)
        }
    }

    @MainThread
    private fun setupContent(savedInstanceState: Bundle?) {
        binding.loadingContainer.loadingIndicator.hide()
        homeUiModel.setConfig(configUtils.config)
        setupBottomNav(savedInstanceState)

        // Returns true whatever onNavDestinationSelected reports, so the tapped item is always
        // marked selected, and every tap is tracked.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
            analyticsManager.trackBottomNavClick(item.title.toString())
            true
        }
    }

    private fun checkLocationService() {
        // check if location is enabled
        if (!locationHelper.isLocationEnabled(requireContext()) || !locationHelper.hasPermission(requireContext())) {
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                locationViewModel.locationProvider.requestLocation()
            }
        }
    }

    /**
     * Tablets are skipped because they have no search sheet to close.
     */
    private fun resetSearchState() {
        if (!tabletOrNot) {
            if (searchViewModel.searchVisibility.value == true) {
                searchViewModel.setSearchVisible(false)
            }
        }
    }

    /**
     * Builds the nested graph with homeTab as start destination: one fragment destination per tab,
     * each with an "args" argument defaulting to its tabBarItem, plus the section, article and
     * browser destinations.
     */
    private fun NavController.buildNavGraph(tabs: List<MainTab>, homeTab: MainTab): NavGraph {
        val navGraph = NavGraphBuilder(
            navigatorProvider,
            R.id.nav_graph_home,
            homeTab.tabId
        ).apply {
            tabs.forEach { tab ->
                val destinationBuilder = FragmentNavigatorDestinationBuilder(
                    provider.getNavigator(FragmentNavigator::class.java),
                    tab.tabId,
                    tab.fragmentClass
                )
                val argument = NavArgument.Builder().setDefaultValue(tab.tabBarItem).build()
                val destination = destinationBuilder.build()
                destination.addArgument("args", argument)
                addDestination(destination)
            }

            fragment<SectionFragment>(R.id.section)
            // The article destination is an activity destination with an empty builder block.
            activity(R.id.article) {}
            fragment<BrowserFragment>(R.id.browserFragment)
        }
        return navGraph.build()
    }

    /**
     * The second value is cast to Uri for TAB, SECTION, CONTENT and HTTP, and the cast throws if
     * it holds anything else; other actions do nothing.
     */
    private fun dispatchDeepLink(link: Pair<AppDeepLinkAction, Any?>, title: String? = null) {
        when (link.first) {
            AppDeepLinkAction.TAB -> {
                val uri = link.second as Uri
                pendingTabId = DeepLinkRouter.tabIdFor(uri)
                // When the link targets the selected tab, the intent goes to that tab's fragment
                // instead of navigating.
                if (pendingTabId == binding.bottomNavigation.selectedItemId) {
                    forwardIntentToTab() // we're already on this tab so don't bother navigating
                }
                // Putting the URI on the activity intent lets the tab fragment read it.
                requireActivity().intent?.data = uri
                applyPendingTab()
                resetSearchState()
            }

            AppDeepLinkAction.SECTION -> {
                // Section, content and search actions are posted to the root view, so they run on
                // the main thread after the current work.
                binding.root.post {
                    val uri = link.second as Uri
                    resetSearchState()
                    DeepLinkRouter.openSection(navController, title.orEmpty(), uri.toString())
                }
            }

            AppDeepLinkAction.CONTENT -> {
                binding.root.post {
                    val uri = link.second as Uri
                    // The first path segment is passed on, e.g. a path "/abc/def" gives "abc"; a
                    // URI with no path segments throws here.
                    DeepLinkRouter.openContent(requireContext(), uri.pathSegments[0].orEmpty())
                }
            }

            AppDeepLinkAction.SEARCH -> {
                binding.root.post {
                    searchViewModel.setSearchVisible(true)
                }
            }

            AppDeepLinkAction.HTTP -> {
                activity?.let {
                    val tabIntent = CustomTabsIntent
                        .Builder(customTabServiceController.session)
                        .build()
                    // Opens web links in a custom tab built on the session held by
                    // customTabServiceController.
                    customTabServiceController.openCustomTab(it, tabIntent, link.second as Uri)
                }
            }

            else -> { }
        }
    }

    companion object {
        /**
         * Intent extra key for the section title read in handleIntent.
         */
        private const val TITLE = "title"
    }
}
