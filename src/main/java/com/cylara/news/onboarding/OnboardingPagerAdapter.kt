package com.cylara.news.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The onboarding pages: the weather location page (not in RSN markets, which have no home
 * location), then the latest-news page.
 */
class OnboardingPagerAdapter(fragment: Fragment, private val isRsn: Boolean) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (isRsn) 1 else 2

    override fun createFragment(position: Int): Fragment =
        if (isRsn || position == 1) OnBoardingNewsFragment.newInstance() else OnBoardingWeatherFragment()
}
