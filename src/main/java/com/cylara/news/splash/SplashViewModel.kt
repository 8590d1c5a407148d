package com.cylara.news.splash

import androidx.lifecycle.ViewModel
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Decides where the splash screen goes once the config download has ended.
 */
class SplashViewModel(
    private val preferenceStorage: PreferenceStorage,
    private val configUtils: ConfigUtils
) : ViewModel() {

    /** A failed download still lets the app start on a config stored by an earlier run. */
    fun canContinue(fetched: Boolean): Boolean = fetched || configUtils.hasConfig

    /** Onboarding is shown until it has been completed once. */
    fun nextAction(): Int =
        if (preferenceStorage.isOnboardingCompleted) R.id.action_splash_to_home else R.id.action_splash_to_onboarding
}
