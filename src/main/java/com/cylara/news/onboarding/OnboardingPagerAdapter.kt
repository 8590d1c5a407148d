package com.cylara.news.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The onboarding pages: the weather location page (not in RSN markets, which have no home
 * location), the news-alert opt-in page, then the latest-news page.
 */
class OnboardingPagerAdapter(fragment: Fragment, private val isRsn: Boolean) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (isRsn) 2 else 3

    override fun createFragment(position: Int): Fragment = when (if (isRsn) position + 1 else position) {
        0 -> OnBoardingWeatherFragment()
        1 -> OnBoardingAlertComposeFragment()
        else -> OnBoardingNewsFragment.newInstance()
    }
}
