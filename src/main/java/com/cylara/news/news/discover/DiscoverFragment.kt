/*
 * Runs the discover screen: a search bar, trending tiles, and latest and popular package lists,
 * with a results fragment hosted in a child container. Config emissions from ConfigStore rebuild
 * the lists. Focus on the search bar puts SearchNewsFragment into searchResultsContainer, and an
 * empty query from the activity-shared SearchViewModel removes it again and restores the header.
 * Every tile or package click goes through handleResultSelection, which routes by link type to
 * in-app navigation, a module, a custom tab or a HomeActivity intent. The back callback uses the
 * same ViewModel's keyboard flag and query to decide whether to close search, hide the keyboard or
 * finish the activity.
 */
package com.cylara.news.news.discover

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.addCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.customview.widget.Openable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.flexbox.FlexboxLayoutManager
import com.cylara.news.HomeActivity
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigStore
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.closeKeyboard
import com.cylara.news.core.extensions.isTablet
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.core.ui.widget.MarginItemDecoration
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentSearchBinding
import com.cylara.news.network.model.config.Tile
import com.cylara.news.news.discover.search.SearchNewsFragment
import com.cylara.news.news.discover.search.SearchViewModel
import com.cylara.news.news.ui.model.MenuItem
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverFragment : DiscoverBaseFragment(R.layout.fragment_search), View.OnClickListener {
    /**
     * The lambda given to the delegate resets layoutReady, so that the posted setupRecyclerLayout
     * and onConfigurationChanged stop touching the binding once it has run.
     */
    private val binding: FragmentSearchBinding by FragmentViewBindingPropertyDelegate(this, FragmentSearchBinding::bind) {
        layoutReady = false
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var dataStore: ConfigStore

    @Inject
    lateinit var urlHelper: UrlHelper

    @Inject
    lateinit var customTabServiceController: CustomTabServiceController

    /**
     * Set true in onViewCreated; it guards work that can arrive after the view is gone, such as
     * the view.post runnable or a configuration change.
     */
    private var layoutReady = false

    /**
     * ViewModel shared with the host activity
     **/
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * One listener instance serves both the latest and the popular adapters, so clicks in either
     * list take the same path.
     */
    private val menuListener = object : MenuPackageAdapter.OnMenuClickListener {
        override fun onMenuClick(menu: MenuItem) {
            // The item's url is the link; its icon is only a picture.
            handleResultSelection(menu.title, menu.url)
        }
    }

    /**
     * Only an empty query does anything here: it removes the results fragment and brings back the
     * title and cancel views. Non-empty queries are left to the results fragment.
     */
    private val searchQueryObserver = Observer<String> {
        if (it.isEmpty()) {
            removeSearchFragment()
            binding.progressBar.setVisibility(View.GONE)
            binding.addTitle.setVisibility(View.VISIBLE)
            binding.cancelSearch.setVisibility(View.VISIBLE)
        }
    }

    private fun showSearchResults() {
        // The "SearchNewsFragment" tag must match the one in findSearchResultsFragment. Using
        // replace means that refocusing the search bar swaps in a fresh instance instead of
        // stacking another.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(
                R.id.searchResultsContainer,
                SearchNewsFragment.newInstance(),
                "SearchNewsFragment"
            )
        }
        binding.progressBar.setVisibility(View.GONE)
    }

    /**
     * Finds the search results fragment by its tag, if this fragment is added
     * */
    private fun findSearchResultsFragment(): Fragment? {
        // childFragmentManager throws when the fragment is not attached to a host, so a detached
        // fragment reports no results fragment.
        if (isAdded) {
            return childFragmentManager.findFragmentByTag(
                "SearchNewsFragment"
            )
        }
        return null
    }

    /**
     * Displays trending stories and the latest and popular packages.
     * */
    private fun populateRecyclerViews() {
        // Runs from setupRecyclerLayout and again on each non-null config, each time building new
        // adapters from the ViewModel's current lists.
        binding.apply {
            // trending articles
            val listener: OnTrendingClickListener = object : OnTrendingClickListener {
                override fun onTrendingClick(trending: Tile) {
                    // A non-empty deeplink wins. For example, a tile with deeplink null or "" uses
                    // its url instead.
                    val link = if (trending.deeplink.isNullOrEmpty()) trending.url else trending.deeplink
                    handleResultSelection(trending.title, link)
                }
            }
            val list = searchViewModel.getTrendingTiles()
            trendingStory.adapter = TrendingAdapter(list, listener)

            //setup item decoration once: this runs again on every config emission
            if (packageLatest.itemDecorationCount == 0) packageLatest.addItemDecoration(PackageItemDecoration(requireContext()))
            if (packagePopular.itemDecorationCount == 0) packagePopular.addItemDecoration(PackageItemDecoration(requireContext()))

            val listLatest = searchViewModel.getLatestPackages()
            val listPopular = searchViewModel.getPopularPackages()

            val adapterLatest = MenuPackageAdapter(menuListener)
            val adapterPopular = MenuPackageAdapter(menuListener)
            packageLatest.adapter = adapterLatest
            packagePopular.adapter = adapterPopular
            adapterLatest.submitList(listLatest)
            adapterPopular.submitList(listPopular)

            // A null list counts as empty, so the divider shows only when both lists hold at least
            // one item.
            navigationDivider.setVisibility(
                if (listLatest?.isNotEmpty() == true && listPopular?.isNotEmpty() == true) View.VISIBLE else View.GONE
            )
        }
    }

    /**
     * handle search result menu clicks
     * @param title option name
     * @param link option link for landing page
     * */
    private fun handleResultSelection(title: String?, link: String?) {
        // The keyboard flag is cleared first, so that a later loss of focus on the search bar is
        // ignored by onSearchFocusChanged.
        searchViewModel.setKeyboardVisible(false)// hide keyboard
        analyticsManager.trackAction(title?: "")
        val uri = Uri.parse(link)
        // The branches are checked in order, so a link matching the internal pattern never reaches
        // the module or web checks.
        when {
            DeepLinkRouter.isInternalLink(uri) -> {
                // The navigation uses the activity's home container controller, not this
                // fragment's own, so the section opens in the main host.
                val navController: NavController = requireActivity().findNavController(R.id.fragmentHomeContainer)
                DeepLinkRouter.openSection(navController, title ?: "", link ?: "")
            }
            DeepLinkRouter.isModuleLink(uri) -> {
                // The module name is the first path segment of the link.
                val module = uri.pathSegments[0] ?: ""
                DeepLinkRouter.openModule(requireContext(), module)
            }
            DeepLinkRouter.isWebScheme(uri.scheme)-> {
                (activity)?.let {
                    customTabServiceController.openCustomTab(it, CustomTabsIntent.Builder(customTabServiceController.session).build(), uri)
                }
            }
            else -> {
                // Any link no check recognises is handed back to HomeActivity as intent data.
                val intent = Intent(context, HomeActivity::class.java)
                intent.data = Uri.parse(link)
                context?.startActivity(intent)
            }
        }
    }

    private fun removeSearchFragment() {
        val existingSearchFragment = findSearchResultsFragment()
        if (existingSearchFragment != null) {
            childFragmentManager.commit(allowStateLoss = true) {
                remove(existingSearchFragment)
            }
        }
    }

    /**
     * Listen for config data and repopulate the lists when it is available
     * */
    private fun observeConfigChanges() {
        // Collection runs only while the view lifecycle is at least started. It is tied to the
        // view, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dataStore.getConfigFlow().collectLatest { config ->
                launch(Dispatchers.Main) {
                    // A null config is skipped, leaving whatever lists are already shown.
                    if (config != null) {
                        populateRecyclerViews()
                    }
                }
            }
        }
    }

    private fun onSettingsClick(view: View) {
        analyticsManager.trackAction("app settings")
        val nav = findNavController()
        // The start destination of the nested settings graph is changed before navigating, so the
        // shared search_to_setting action lands on settingsFragment.
        val navGraph = nav.graph.findNode(R.id.settings_nav_graph)
        if (navGraph is NavGraph) {
            navGraph.setStartDestination(R.id.settingsFragment)
        }
        nav.navigate(R.id.search_to_setting)
    }

    private fun onAlertsClick(view: View) {
        analyticsManager.trackAction("customize alerts")
        val nav = findNavController()
        // When alerts are disabled, the graph keeps whatever start destination was set last, for
        // example settingsFragment from an earlier settings click.
        if (isAlertsEnabled()) {
            val navGraph = nav.graph.findNode(R.id.settings_nav_graph)
            if (navGraph is NavGraph) {
                navGraph.setStartDestination(R.id.newsAlerts)
            }
        }
        nav.navigate(R.id.search_to_setting)
    }

    private fun setupRecyclerLayout(){
        // This runs from a posted runnable, so the view may already be gone by the time it
        // executes.
        if(!layoutReady){ return }

        binding.trendingStory.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            // The decoration is added without a count check. This is safe only while this method
            // runs once per created view.
            addItemDecoration(MarginItemDecoration(0, 0, 24, 24))
        }
        populateRecyclerViews()
    }

    /**
     * search field focus listener. show search results on focus and close the keyboard when focus is lost
     * */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // The focus listener sets the flag before calling this, so gaining focus always passes.
        // Losing focus passes only while the flag is still true.
        if (searchViewModel.isKeyboardVisible().value != true) { return }
        if (!hasFocus) {
            binding.root.closeKeyboard()
            binding.cancelSearch.visibility = View.VISIBLE
        } else {
            analyticsManager.trackAction("search bar")
            binding.addTitle.setVisibility(View.GONE)
            binding.cancelSearch.setVisibility(View.GONE)
            // Shown first, so that showSearchResults, which puts the results in, hides it again.
            binding.progressBar.setVisibility(View.VISIBLE)
            showSearchResults()
        }
    }

    /**
     * The toolbar navigation button and the close button share this handler, and it only clears
     * the keyboard flag.
     */
    override fun onClick(view: View) {
        searchViewModel.setKeyboardVisible(false)// hide keyboard
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(!layoutReady){ return }
        // As in onViewCreated: the button shows only in split view on phones.
        binding.closeButton.visibility = if (!isSplitView()) {
            View.GONE
        } else if (!requireContext().isTablet()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // If a results fragment survived the pause, the header stays hidden and the keyboard
        // closed, as they were while searching.
        val existingSearchFragment = findSearchResultsFragment()
        if(existingSearchFragment!=null){
            binding.root.closeKeyboard()
            binding.addTitle.setVisibility(View.GONE)
            binding.cancelSearch.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutReady = true

        // show/hide views based on layout
        binding.closeButton.visibility = if (isSplitView()) {
            if (!requireContext().isTablet()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        binding.toolbar.setVisibility(if (isSplitView()) View.INVISIBLE else View.VISIBLE)
        binding.headerDivider.setVisibility(if (isSplitView()) View.GONE else View.VISIBLE)
        binding.toolbar.setNavigationOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // This line sets headerDivider a second time, and the market tablet check replaces the
        // split-view value set above.
        binding.headerDivider.visibility = if (MarketUtils.isTablet()) View.GONE else View.VISIBLE
        // With no input type the bar acts as a focus target that opens search, not as a text field
        // here.
        binding.searchHeader.searchBar.inputType = InputType.TYPE_NULL
        binding.searchHeader.searchBar.setHint(R.string.search_news_hint)

        binding.btnSettings.setOnClickListener { view -> onSettingsClick(view) }
        binding.btnNotification.setOnClickListener { view -> onAlertsClick(view) }

        // set up the trending layout once the view has been laid out
        view.post {
            // Posting defers the Flexbox setup and the first population until after this layout
            // pass.
            setupRecyclerLayout()
        }

        // The focused search bar opens the search box, which brings up the keyboard.
        binding.searchHeader.searchBar.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) searchViewModel.setKeyboardVisible(true)
            onSearchFocusChanged(v, hasFocus)
        }

        // The observer is bound to the view lifecycle, so it detaches with the view while the
        // ViewModel lives on with the activity.
        searchViewModel.getSearchQuery().observe(viewLifecycleOwner, searchQueryObserver)

        // This must follow the binding setup, because each emission writes to the RecyclerViews.
        observeConfigChanges()

        val navController = Navigation.findNavController(requireActivity(), R.id.fragmentHomeContainer)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // With more than two back stack entries, something sits above this screen in the home
            // graph, so back moves up instead of handling search.
            if (navController.currentBackStack.value.size > 2) {
                navController.navigateUp()
            } else {
                if (childFragmentManager.fragments.isEmpty()) {
                    // With no child fragments, the first back press clears a visible keyboard flag
                    // and a second one finishes the activity.
                    if (searchViewModel.isKeyboardVisible().value == true) {
                        // hide keyboard
                        searchViewModel.setKeyboardVisible(false)
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    // Child fragments exist in this branch, so clearing the query lets
                    // searchQueryObserver remove the results fragment and restore the header.
                    val fragments = childFragmentManager.fragments
                    if (fragments.isNotEmpty()) {
                        // clear search
                        searchViewModel.setSearchQuery("")
                    } else {
                        NavigationUI.navigateUp(findNavController(), null as Openable?)
                    }
                }
            }
        }

    }

    companion object
}
