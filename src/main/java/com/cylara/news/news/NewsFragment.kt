/*
 * Hosts the news or video section: it builds a ViewPager of feed tabs from the nav configuration
 * in the fragment arguments and links it to a TabLayout. On layouts that have one, it also manages
 * a navigation drawer and a separate top news container. The drawer's open state lives in the
 * activity-scoped SearchViewModel. Clicks only change that state, the observer registered in
 * onViewCreated opens or closes the drawer, and the drawer listener then adjusts container
 * padding. While resumed, the fragment listens to the message center inbox so the alerts tab badge
 * follows new alerts. Deep links from the launching intent or a new intent select a tab once the
 * pager has run its queued work.
 */
package com.cylara.news.news

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.applyPaddingRelative
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.isDarkMode
import com.cylara.news.core.extensions.isLargeScreenTablet
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentNewsBinding
import com.cylara.news.network.model.config.NavConfig
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.alertinbox.AlertInboxUtils
import com.cylara.news.news.discover.search.SearchViewModel
import com.cylara.news.news.topnews.TopNewsFragment
import com.cylara.news.news.ui.adapter.FeedPagerAdapter
import com.cylara.news.news.videohub.VideoHubFragment
import com.nbcuni.nbcots.nbcboston.android.R
import com.urbanairship.Cancelable
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject

class NewsFragment : NewsBaseFragment(R.layout.fragment_news), View.OnClickListener {
    /**
     * Runs when the binding is released: it clears isViewReady so that posted runnables and drawer
     * events arriving after the view is gone skip padding work, and it drops the inbox
     * subscription reference.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentNewsBinding::bind) {
        isViewReady = false
        messageCenterSubscription = null
    }
    /**
     * Scoped to the activity, so drawer and collapsed state outlive this fragment's view.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    private var messageCenterSubscription: Cancelable? = null
    /**
     * Registered only between onResume and onPause, so badge updates happen only while the
     * fragment is resumed.
     */
    private val messageCenterListener =
        InboxListener {
            updateAlertBadges()
        }

    @Inject
    lateinit var configUtils: ConfigUtils

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * True from onViewCreated until the binding is released; it guards code reached from posted
     * runnables and listener callbacks.
     */
    private var isViewReady = false

    private val drawerListener =
        object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // A close can arrive during teardown, so the padding reset is guarded. The view
                // model is still told the drawer is closed, which keeps the stored state matching
                // a drawer the user swiped shut.
                if (isViewReady) {
                    binding.container?.setPaddingRelative(
                        0,
                        0,
                        0,
                        0,
                    )
                    binding.drawerLayout?.setPinned(false)
                }
                searchViewModel.setDrawerOpen(false)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                updateDrawerPadding(drawerView)
            }
        }

    /**
     * Called only from the drawer-state observer. On large tablets it also marks search as
     * collapsed, so a later applyDrawerState does not reopen the drawer on its own.
     */
    private fun closeDrawer(animate: Boolean) {
        binding.drawerLayout?.let {
            if (requireContext().isLargeScreenTablet()
            ) {
                searchViewModel.setCollapsed(true)
            }
            it.closeDrawer(GravityCompat.START, animate)
        }
    }

    /**
     * Mirror of closeDrawer: on large tablets it clears the collapsed flag before opening.
     */
    private fun openDrawer(animate: Boolean) {
        binding.drawerLayout?.let {
            if (it.context.isLargeScreenTablet()
            ) {
                searchViewModel.setCollapsed(false)
            }
            it.openDrawer(GravityCompat.START, animate)
        }
    }

    // Layouts with a separate top news container leave the tab shown there out of the pager.
    private fun filteredTopNav(): List<NavItem>? {
        // Matching is a substring test on the deep link, and a null deep link counts as empty, so
        // that item is kept. For a video section with a top container, only items whose link
        // contains "://tab/video?filter=video" are dropped.
        if (binding.topNewsContainer != null) {
            return if (isVideoTab()) {
                getTopNav()?.filter {
                    !(it.deeplink ?: "").contains("://tab/video?filter=video")
                }
            } else {
                getTopNav()?.filter {
                    !(it.deeplink ?: "").contains("://tab/news?filter=top-news")
                }
            }
        }
        return getTopNav()
    }

    /**
     * The first matching check wins, and unknown input falls back to TOP_NEWS, including the
     * string "null" from an untagged tab. For example, a link containing
     * "://tab/video?filter=latest" fails the first three checks and maps to LATEST.
     */
    private fun resolveTemplate(deeplink: String): Template =
        when {
            deeplink.contains("://tab/news?filter=top-news") -> Template.TOP_NEWS
            deeplink.contains("://tab/news?filter=alerts") -> Template.ALERT_INBOX
            deeplink.contains("://tab/video?filter=video") -> Template.VIDEOS
            deeplink.contains("://tab/news?filter=latest") || deeplink.contains("://tab/video?filter=latest") -> Template.LATEST
            deeplink.contains("://tab/scores") -> Template.SCORES
            else -> Template.TOP_NEWS
        }

    private fun isScoresTab(): Boolean = getNewsArguments()?.deeplink?.contains("://tab/scores") == true

    /**
     * This matches any video filter, not only the video hub one. A missing argument or deep link
     * gives false.
     */
    private fun isVideoTab(): Boolean = getNewsArguments()?.deeplink?.contains("://tab/video") == true

    private fun getNewsArguments(): NavConfig? {
        return arguments?.getParcelable<NavConfig>("args")
    }

    /**
     * Null when the arguments or nav items are missing. onViewCreated and onNewIntent then return
     * early.
     */
    private fun getTopNav(): ArrayList<NavItem>? = getNewsArguments()?.navItems

    private fun scrollToDeepLinkTab(
        topNav: List<NavItem>,
        intent: Intent?,
    ) {
        // Posting runs the selection after the pager's queued layout work. handleDeepLinkIntent
        // checks isViewReady again because the view may be destroyed by then.
        binding.pager.post {
            handleDeepLinkIntent(topNav, intent)
        }
    }

    private fun handleDeepLinkIntent(
        topNav: List<NavItem>,
        intent: Intent?,
    ) {
        if (!isViewReady) {
            return
        }
        // The router returns an index into topNav. This is the same filtered list the adapter was
        // built from, so the positions line up.
        binding.pager.currentItem = DeepLinkRouter.getTabPosition(topNav, intent)
    }

    /**
     * Completion callback for the inbox fetch started in onResume; it updates the stored alert
     * state through AlertInboxUtils.
     */
    private fun refreshAlertInbox(fetched: Boolean) {
        AlertInboxUtils.updateAlerts(
            requireContext(),
            preferenceStorage,
        )
    }

    private fun toggleDrawer(view: View) {
        // This only flips the stored state; the observer moves the drawer. With no drawer in the
        // layout it always requests open, and the observer's calls then do nothing.
        searchViewModel.setDrawerOpen(
            binding.drawerLayout?.isOpen != true,
        )
    }

    private fun onTabClicked(
        tabLayout: TabLayout,
        tab: TabLayout.Tab,
        view: View,
    ) {
        // selectedTab is whichever tab is selected when the click arrives. Its deep link tag, not
        // the clicked tab's, chooses the analytics template. Clicking the current tab again is not
        // reported.
        val selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
        if (tab == selectedTab) return

        val contentType =
            when {
                // Video is tested before scores, so a section deep link matching both reports
                // VIDEO.
                isVideoTab() -> {
                    ContentType.VIDEO
                }

                isScoresTab() -> {
                    ContentType.SCORES
                }

                else -> {
                    ContentType.HOME
                }
            }

        analyticsManager.trackClick(
            eventName = tab.text.toString(),
            template = resolveTemplate(selectedTab?.tag.toString()),
            contentType = contentType,
            links = null,
        )
    }

    private fun applyDrawerState(animate: Boolean) {
        // The drawer opens when search is not collapsed and animate is true, or when the stored
        // state already says open. For example, collapsed false with animate true gives open;
        // collapsed true with a stored false gives closed.
        val shouldOpen = (!searchViewModel.isCollapsed() && animate) || searchViewModel.drawerOpenState().value == true
        searchViewModel.setDrawerOpen(shouldOpen)

        if (!isViewReady) return
        updateDrawerPadding(binding.navigationView!!)
    }

    private fun updateDrawerPadding(drawerView: View) {
        if (!isViewReady) return
        // Only large tablets push the content aside by the drawer's width. Elsewhere the drawer
        // overlays the content, and pinning follows the same test.
        val shouldAddPadding = binding.drawerLayout?.isOpen == true && requireContext().isLargeScreenTablet()

        binding.container?.setPaddingRelative(
            if (shouldAddPadding) drawerView.width else 0,
            0,
            0,
            0,
        )

        binding.drawerLayout?.setPinned(requireContext().isLargeScreenTablet())
    }

    private fun refreshContentFragment(animate: Boolean) {
        // With no drawer in the layout, only tab padding and toolbar visibility are set. Otherwise
        // the drawer state is applied after layout and the top container is filled.
        if (binding.drawerLayout == null) {
            binding.tabLayout.tabs.applyPaddingRelative(dpToPixelsInt(3))
            binding.toolbar.visibility = if (isVideoTab()) View.GONE else View.VISIBLE
        } else {
            binding.drawerLayout?.post {
                applyDrawerState(animate)
            }

            if (isVideoTab().not()) {
                binding.tabLayout.root.visibility = View.VISIBLE

                // The class simple name is the tag, so a child fragment that already exists under
                // that tag, for example after recreation or a configuration change, is found and
                // not added a second time.
                val tag = TopNewsFragment::class.java.simpleName
                val shouldAddFragment =
                    childFragmentManager.findFragmentByTag(tag) == null
                if (shouldAddFragment) {
                    addTopNewsFragment(TopNewsFragment.newInstance(getTopNav()!![0]), tag)
                }
            } else {
                binding.tabLayout.root.visibility = View.GONE

                val tag = VideoHubFragment::class.java.simpleName
                val shouldAddFragment =
                    childFragmentManager.findFragmentByTag(tag) == null
                if (shouldAddFragment) {
                    addTopNewsFragment(VideoHubFragment.newInstance(getTopNav()!![0]), tag)
                }
            }
        }
    }

    private fun addTopNewsFragment(
        fragment: BaseFragment,
        tag: String,
    ) {
        childFragmentManager
            .beginTransaction()
            .add(R.id.topNewsContainer, fragment, tag)
            .commit()
    }

    private fun setupTabLayout(topNav: List<NavItem>) {
        val tabLayout = binding.tabLayout.tabs

        // The mediator creates one tab per adapter page and calls configureTab for each one. It
        // needs the pager's adapter to be set first, which onViewCreated does.
        TabLayoutMediator(tabLayout, binding.pager) { tab, position ->
            configureTab(topNav, tabLayout, tab, position)
        }.attach()
    }

    private fun configureTab(
        topNav: List<NavItem>,
        tabLayout: TabLayout,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // The deep link is kept as the tab's tag. resolveTemplate and updateAlertBadges read it
        // later.
        tab.tag = topNav[position].deeplink
        if ((topNav[position].deeplink ?: "").contains("://tab/news?filter=alerts")) {
            with(tab.orCreateBadge) {
                backgroundColor = tabLayout.resources.getColor(R.color.accentColor601, null)
                verticalOffset = dpToPixelsInt(2)
                horizontalOffset =
                    -dpToPixelsInt(4)
                // Sets the initial badge visibility. updateAlertBadges later also hides the badge
                // while the alerts tab is selected.
                isVisible = AlertInboxUtils.hasNewAlerts(preferenceStorage)
            }
        }
        tab.text = topNav[position].title
    }

    private fun attachTabClickListeners() {
        val tabLayout = binding.tabLayout.tabs
        // Runs after the mediator has created the tabs in onViewCreated, so each tab has a view to
        // take the listener.
        for (i in 0..tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { iTab ->
                iTab.view?.setOnClickListener { view ->
                    onTabClicked(tabLayout, iTab, view)
                }
            }
        }
    }

    private fun updateAlertBadges() {
        val tabLayout = binding.tabLayout.tabs
        for (i in 0..<tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null && (tab.tag as? String)?.contains("://tab/news?filter=alerts") == true) {
                // An inbox change while the alerts tab is selected counts as seeing the alerts.
                // The viewed time is stamped for hasNewAlerts, and the badge stays hidden on that
                // tab.
                if (tab.isSelected) {
                    preferenceStorage.setLastAlertsViewedTime(System.currentTimeMillis())
                }
                tab.badge?.apply {
                    isVisible =
                        AlertInboxUtils.hasNewAlerts(preferenceStorage) && !tab.isSelected
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets redo layout handling here. The large-screen check can change between
        // configurations, so animate is computed again.
        if (!isTabletDevice()) {
            return
        }

        refreshContentFragment(animate = requireContext().isLargeScreenTablet())
    }

    override fun onClick(v: View) {
        if (v.id == R.id.discoverIcon) {
            // Same toggle as the toolbar navigation, but it reads the stored state instead of the
            // drawer view.
            val isDrawerOpened = searchViewModel.drawerOpenState().value == true
            searchViewModel.setDrawerOpen(!isDrawerOpened)

            val contentType =
                if (isVideoTab()) {
                    ContentType.VIDEO
                } else {
                    ContentType.HOME
                }

            val tabLayout = binding.tabLayout.tabs
            val selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)

            analyticsManager.trackClick(
                eventName = "hamburger menu",
                template = resolveTemplate(selectedTab?.tag.toString()),
                contentType = contentType,
                links = null,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume set up. An unfinished fetch is cancelled, so refreshAlertInbox does
        // not run from it after pause.
        MessageCenter.shared().inbox.removeListener(messageCenterListener)
        if (messageCenterSubscription != null && messageCenterSubscription?.isDone != true) {
            messageCenterSubscription!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        MessageCenter.shared().inbox.addListener(messageCenterListener)
        // Each resume starts a new fetch, and its completion refreshes the stored alert state.
        messageCenterSubscription = MessageCenter.shared().inbox.fetchMessages { refreshAlertInbox(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so that the posted work scheduled below is allowed to run.
        isViewReady = true
        val topNav = filteredTopNav() ?: return
        // The same filtered list feeds the adapter, the tabs and deep link routing, so their
        // indexes agree.
        binding.pager.adapter = FeedPagerAdapter(this, topNav)

        if (MarketUtils.isDarkBrandMarket()) {
            if (isTabletDevice()) {
                binding.toolbar.setNavigationIconTint(
                    ContextCompat.getColor(requireContext(), R.color.primaryDark),
                )
            }

            binding.tabLayout.root.setBackgroundColor(
                resources.getColor(if (isTabletDevice()) R.color.grey9 else R.color.grey10, null),
            )
        }

        setupTabLayout(topNav)

        refreshContentFragment(requireContext().isLargeScreenTablet())

        val theme = if (requireContext().isDarkMode() || MarketUtils.isDarkBrandMarket()) "dark" else "light"
        binding.toolbar.setBrandImageUrl(configUtils.buildThemeImageUrl(theme))
        binding.toolbar.setNavigationOnClickListener { toggleDrawer(it) }
        binding.tabLayout.discoverIcon?.setOnClickListener(this)

        // Video tabs scroll, and the rest share the width.
        binding.tabLayout.tabs.setTabMode(if (isVideoTab()) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED)
        // The transparent scrim keeps the content visible beside an open drawer.
        binding.drawerLayout?.addDrawerListener(drawerListener)
        binding.drawerLayout?.setScrimColor(Color.TRANSPARENT)
        // The only place the drawer view is opened or closed: movement is animated except on large
        // tablets.
        searchViewModel.drawerOpenState().observe(
            viewLifecycleOwner,
        ) { isOpen ->
            if (isOpen) {
                openDrawer(!requireContext().isLargeScreenTablet())
            } else {
                closeDrawer(!requireContext().isLargeScreenTablet())
            }
        }
        // The first deep link comes from the intent that launched the activity.
        scrollToDeepLinkTab(topNav, requireActivity().intent)

        attachTabClickListeners()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Later intents reuse the same filtered list, and nothing happens when there are no nav
        // items.
        val topNav = filteredTopNav() ?: return
        scrollToDeepLinkTab(topNav, intent)
    }

    companion object
}
