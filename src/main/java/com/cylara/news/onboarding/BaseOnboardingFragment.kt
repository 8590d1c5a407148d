package com.cylara.news.onboarding

import androidx.annotation.LayoutRes
import com.cylara.news.news.detail.InjectedFragment

/**
 * The Hilt base of the onboarding fragments: on the first attach, hands the fragment to the
 * component's injector for its class.
 */
abstract class BaseOnboardingFragment(@LayoutRes contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    override fun inject(component: Any) {
        when (this) {
            is OnBoardingFragment -> (component as OnboardingSummaryFragmentInjector).inject(this)
            is OnBoardingWeatherFragment -> (component as OnboardingCityWeatherFragmentInjector).inject(this)
        }
    }
}
