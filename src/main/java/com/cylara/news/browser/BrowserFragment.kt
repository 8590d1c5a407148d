/*
 * Shows the URL passed in its arguments in a WebView under a toolbar, and works both as the start
 * of the browser activity's own graph and inside another navigation graph. The graph id decides
 * whether the toolbar's navigation icon finishes the activity or navigates up. Link handling is
 * delegated to a DeepLinkWebViewClient.
 */
package com.cylara.news.browser

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.customview.widget.Openable
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.home.databinding.FragmentBrowserBinding
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment(R.layout.fragment_browser) {
    @Inject
    lateinit var urlHelper: UrlHelper

    @Inject
    lateinit var adobeAnalytics: AnalyticsManager

    @Inject
    lateinit var configUtils: ConfigUtils

    private val binding: FragmentBrowserBinding by FragmentViewBindingPropertyDelegate(this, FragmentBrowserBinding::bind, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // As the root of the browser's own graph there is nothing to go up to, so the navigation
        // icon closes the activity.
        if (navController.graph.id == R.id.browser_nav_graph) {
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        } else {
            // Inside another graph the toolbar follows the NavController; setting the chevron icon
            // afterwards replaces the icon that setup chose.
            NavigationUI.setupWithNavController(binding.toolbar, navController)
            binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        }

        // The system back press navigates up in the graph; at the graph's root, where there is
        // nothing to go up to, it goes on to the activity. The callback is tied to the view
        // lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (!NavigationUI.navigateUp(navController, null as Openable?)) {
                // The callback is disabled before the back press is dispatched again, or the
                // dispatcher would hand it straight back to this same callback.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Without a URL argument nothing is loaded and the title is left as it is; the title
        // argument may be null.
        arguments?.getString(ARGS_URL)?.let {
            binding.toolbar.title = arguments?.getString(ARGS_TITLE)

            binding
                .webView
                .apply {
                    reset()
                    setJavaScriptEnabled(true)
                    // Passing configUtils turns on consent-script injection, and openExternally
                    // stays false, so only links the router classifies leave the WebView.
                    webViewClient = DeepLinkWebViewClient(urlHelper, configUtils)
                    loadUrl(it)
                }
        }
    }

    companion object {
        private const val ARGS_URL = "args_url"
        private const val ARGS_TITLE = "args_title"
    }
}
