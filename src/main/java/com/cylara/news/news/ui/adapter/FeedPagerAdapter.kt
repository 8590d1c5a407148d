/*
 * Builds one fragment per top-nav tab for a ViewPager2, choosing the fragment class by a substring
 * of the tab's deep link. The adapter is tied to the host fragment's child fragment manager and
 * view lifecycle, so it must be created while that fragment has a view.
 */
package com.cylara.news.news.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.alertinbox.AlertInboxFragment
import com.cylara.news.news.latest.LatestNewsFragment
import com.cylara.news.news.topnews.TopNewsFragment
import com.cylara.news.news.videohub.VideoHubFragment

/**
 * Adapter used to display the pages feed viewpager2
 *
 * @param fragment fragment of viewpager instance
 * @param tabs top nav items
 */
class FeedPagerAdapter(
    fragment: Fragment,
    private val tabs: List<NavItem>?
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
{
    fun createTabFragment(tab: NavItem): Fragment
    {
        val deepLink = tab.deeplink ?: ""
        // Checks run in order and the first constant found in the deep link wins. A null deep link
        // becomes empty and falls through to the alert inbox.
        return when {
            WEBVIEW_URI_TOP_NEWS in deepLink -> {
                TopNewsFragment.newInstance(tab)
            }
            WEBVIEW_URI_LATEST in deepLink -> {
                LatestNewsFragment.newInstance(tab)
            }
            WEBVIEW_URI_VIDEO_HUB in deepLink -> {
                VideoHubFragment.newInstance(tab)
            }
            WEBVIEW_URI_LATEST_VIDEO in deepLink -> {
                LatestNewsFragment.newInstance(tab)
            }
            else -> {
                AlertInboxFragment.newInstance()
            }
        }
    }

    override fun createFragment(position: Int): Fragment
    {
        // ViewPager2 asks only for positions below getItemCount, which is 0 when tabs is null, so
        // tabs is non-null whenever this runs.
        return createTabFragment(tabs!![position])
    }

    override fun getItemCount(): Int
    {
        return tabs?.count() ?: 0
    }

    companion object
    {
        private const val WEBVIEW_URI_TOP_NEWS = "://tab/news?filter=top-news"
        private const val WEBVIEW_URI_LATEST = "://tab/news?filter=latest"
        private const val WEBVIEW_URI_VIDEO_HUB = "://tab/video?filter=video"
        private const val WEBVIEW_URI_LATEST_VIDEO = "://tab/video?filter=latest"
    }
}
