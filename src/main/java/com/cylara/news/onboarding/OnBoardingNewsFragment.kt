/*
 * Shows the onboarding "latest news" page by binding a NewsPageViewModel, filled with a title,
 * description and image, to its layout. The model is built lazily on first use in onViewCreated.
 * On a configuration change it can reapply the layout's constraints to the container without
 * inflating again.
 */
package com.cylara.news.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.home.databinding.FragmentOnboardingBinding
import com.nbcuni.nbcots.nbcboston.android.R

class OnBoardingNewsFragment : BaseFragment(R.layout.fragment_onboarding) {

    /**
     * Lazy because getString needs an attached context. Its first use is in onViewCreated.
     */
    private val viewModel by lazy {
        NewsPageViewModel().apply {
            setTitle(getString(R.string.on_boarding_news_title))
            setDescription(getString(R.string.on_boarding_news_description))
            setImageRes(R.drawable.ic_onboarding_latest)
        }
    }

    private val bindingDelegate = FragmentViewBindingPropertyDelegate(
        this, FragmentOnboardingBinding::bind, null
    )
    private val binding: FragmentOnboardingBinding by bindingDelegate

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The constraints from fragment_onboarding are applied to the existing container, so the
        // bound views stay in place.
        if (shouldReloadLayout()) {
            val set = ConstraintSet()
            set.load(requireContext(), R.layout.fragment_onboarding)
            set.applyTo(binding.container)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }


    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to restore.
         */
        fun newInstance(): OnBoardingNewsFragment {
            return OnBoardingNewsFragment()
        }
    }
}
