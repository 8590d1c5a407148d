package com.cylara.news.onboarding

import com.cylara.news.network.Resource
import com.cylara.news.news.notifications.AlertItem

/** What the alert pages show: the alert rows once the config has them. */
data class OnBoardingUiState(val alerts: Resource<List<AlertItem>> = Resource.Loading)
