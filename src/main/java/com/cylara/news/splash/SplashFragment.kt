/*
 * Runs one config fetch per attempt. fetchConfig shows the shimmer and registers this fragment
 * with the handler. onFetchStateChanged unregisters it and then either navigates or swaps the
 * shimmer for the retry button, whose click starts another attempt. The listener is also removed
 * when the view goes.
 */
package com.cylara.news.splash

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigFetchListener
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.home.databinding.RetryShimmerBindingBase
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first screen: downloads the config behind a shimmer, offers a retry when that fails, then
 * goes on to onboarding or home.
 */
@AndroidEntryPoint
class SplashFragment : HiltSplashFragmentBase(R.layout.fragment_splash), ConfigFetchListener {

    @Inject
    lateinit var configFetchHandler: ConfigFetchHandler

    private val viewModel: SplashViewModel by viewModels()

    private val binding by FragmentViewBindingPropertyDelegate(this, RetryShimmerBindingBase::bind, null)

    private fun fetchConfig() {
        binding.shimmer.isVisible = true
        binding.retry.isVisible = false
        configFetchHandler.addListener(this)
    }

    override fun onFetchStateChanged(success: Boolean) {
        // Each registration serves one result; a retry registers again through fetchConfig.
        configFetchHandler.removeListener(this)
        // Without a view there is no binding to change and no screen to navigate from.
        if (view == null) return
        // A failed fetch with a config stored by an earlier run still continues; a failed fetch
        // with none shows retry.
        if (viewModel.canContinue(success)) {
            navigate(findNavController(), viewModel.nextAction())
        } else {
            binding.shimmer.isVisible = false
            binding.retry.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retry.setListener { fetchConfig() }
        fetchConfig()
    }

    override fun onDestroyView() {
        configFetchHandler.removeListener(this)
        super.onDestroyView()
    }
}
