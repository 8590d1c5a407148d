package com.cylara.news.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.cylara.news.ui.compose.AlertsListView

/**
 * A Compose onboarding page; by itself it shows the alert list. The page is white, as the alerts
 * screen is: the list's black text and dark blue headings would not show on the onboarding's dark
 * background.
 */
open class OnBoardingPageComposeFragment : HiltInjectedFragment(0) {

    protected val viewModel: OnBoardingStateViewModel by viewModels()

    override fun injectInto(component: Any) = (component as OnboardingDynamicFragmentInjector).inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { Column(Modifier.fillMaxSize().background(Color.White).padding(24.dp)) { Page() } }
        }

    @Composable
    protected open fun ColumnScope.Page() {
        AlertsListView(viewModel.uiState, viewModel)
    }
}
