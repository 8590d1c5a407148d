package com.cylara.news.onboarding

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.cylara.news.core.ui.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the onboarding fragments: sets up the fragment's component and, on the first
 * attach, hands the fragment to the component's injector for its class.
 */
abstract class BaseOnboardingFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId),
    GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNecessary()
        if (!injected) {
            injected = true
            when (this) {
                is OnBoardingFragment -> (generatedComponent() as OnboardingSummaryFragmentInjector).inject(this)
                is OnBoardingWeatherFragment -> (generatedComponent() as OnboardingCityWeatherFragmentInjector).inject(this)
            }
        }
    }

    private fun injectIfNecessary() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        injectIfNecessary()
        return componentContext
    }

    override fun generatedComponent(): Any = synchronized(this) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
