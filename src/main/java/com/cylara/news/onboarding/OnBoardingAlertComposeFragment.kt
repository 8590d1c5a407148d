package com.cylara.news.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cylara.news.ui.compose.AlertsListView

/** The onboarding alert page: the opt-in header above the alert list. */
class OnBoardingAlertComposeFragment : OnBoardingPageComposeFragment() {

    override fun injectInto(component: Any) = (component as OnboardingTypeAheadFragmentInjector).inject(this)

    @Composable
    override fun ColumnScope.Page() {
        alertPageHeader()
        AlertsListView(viewModel.uiState, viewModel)
    }
}
