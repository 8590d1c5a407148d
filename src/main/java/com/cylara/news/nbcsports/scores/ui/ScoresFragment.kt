/*
 * Builds a swipeable pager of score card pages from the tab bar item passed in the arguments, plus
 * a tab strip above it. The component fills the injected fields through injectInto before the view
 * exists, and onViewCreated then reads them. onViewCreated records the scores tab as current and
 * works out the page list. It then hands that list to the pager adapter, the tab titles and the
 * selection tracker. All three index the same pages list, so a tab's position always names the
 * page shown under it.
 */
package com.cylara.news.nbcsports.scores.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.home.databinding.FragmentScoresBinding
import com.cylara.news.home.databinding.ScoreTabLayoutBinding
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.network.model.config.TabBarItem
import com.cylara.news.news.HomePage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/**
 * The scores tab: one score card page per nav item of its tab bar item (argument "args"); a tab
 * without nav items shows the default scores page alone, without the tab strip.
 */
class ScoresFragment : HiltInjectedFragment(R.layout.fragment_scores) {

    /**
     * ScoresInjector.injectPreferenceStorage writes this field, and onViewCreated reads it first;
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configUtils: ConfigUtils

    /**
     * A component that does not implement ScoreListFragmentInjector fails here with
     * ClassCastException.
     */
    override fun injectInto(component: Any) = (component as ScoreListFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HomePage.from maps the stored "scores" back to SCORES; an unknown stored value falls
        // back to NEWS.
        preferenceStorage.setCurrentTab(HomePage.SCORES.value)
        val binding = FragmentScoresBinding.bind(view)
        // This is null when the fragment has no arguments or no "args" entry; tab is then null
        // throughout.
        val tab = arguments?.getParcelable<TabBarItem>("args")
        // For example, a tab with three nav items gives three pages, while an empty or null list
        // gives one NavItem carrying only the tab's title, which is null if there is no tab.
        val pages = tab?.navItems?.takeIf { it.isNotEmpty() } ?: listOf(NavItem(title = tab?.title))
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager,
        // and createFragment is called lazily per position.
        binding.scorePager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = ScoreCardFragment.newInstance(pages[position])
        }
        // With one page the strip is hidden, but the mediator below still builds its single tab.
        binding.scoreTabs.isVisible = pages.size > 1
        // attach needs the pager's adapter already set, which is why it follows the adapter line.
        // The custom view is inflated against scoreTabs for layout params but not attached,
        // because the tab owns it.
        TabLayoutMediator(binding.scoreTabs, binding.scorePager) { scoreTab, position ->
            scoreTab.customView = ScoreTabLayoutBinding.inflate(layoutInflater, binding.scoreTabs, false)
                .apply { tabTitle.text = pages[position].title }.root
        }.attach()
        // This listener is added after attach, so the tab that attach selects first is not
        // tracked. Later selections are tracked, whether made by tap or by swipe. A null page
        // title is sent as "".
        binding.scoreTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selected: TabLayout.Tab) {
                analyticsManager.trackTabClick(pages[selected.position].title.orEmpty(), Template.SCORES, ContentType.SCORES, tab?.title)
            }

            // Leaving a tab sends nothing.
            override fun onTabUnselected(unselected: TabLayout.Tab) {}

            // Tapping the tab already selected sends no second event.
            override fun onTabReselected(reselected: TabLayout.Tab) {}
        })
    }
}
