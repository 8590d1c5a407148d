package com.cylara.news.weather.forecast

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.work.WorkManager
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.appwidget.AppWidgetHelper
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.home.databinding.FragmentWeatherForecastBinding
import com.cylara.news.network.Resource
import com.cylara.news.news.discover.search.SearchViewModel
import com.cylara.news.weather.WeatherViewModel
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The forecast part of the weather tab: shows the forecast that the tab's view model loads (a pull
 * reloads it) and has the weather widgets refreshed with it.
 */
class WeatherForecastFragment : WeatherForecastFragmentBase(R.layout.fragment_weather_forecast) {

    lateinit var analytics: AnalyticsManager
    lateinit var configUtils: ConfigUtils
    lateinit var preferences: PreferenceStorage
    lateinit var urlHelper: UrlHelper
    lateinit var workManager: WorkManager
    lateinit var appWidget: AppWidgetHelper

    private val viewModel: WeatherViewModel by viewModels({ requireParentFragment() })
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentWeatherForecastBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadForecast() }
        viewModel.forecast.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefresh.isRefreshing = resource is Resource.Loading
            binding.forecastView.isVisible = resource is Resource.Success
            binding.messageText.isVisible = resource is Resource.Error
            if (resource is Resource.Success) {
                binding.forecastView.setForecast(resource.data)
                appWidget.updateWidget(requireContext(), workManager)
            }
        }
        // Settings opens in the search sheet over the tab: as the sheet hides, the last forecast is
        // shown again, in the unit chosen there.
        searchViewModel.searchVisibility.observe(viewLifecycleOwner) { visible ->
            if (!visible) (viewModel.forecast.value as? Resource.Success)?.let { binding.forecastView.setForecast(it.data) }
        }
    }
}
