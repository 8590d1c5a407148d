package com.cylara.news.weather

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.data.room.model.requiresLocation
import com.cylara.news.home.databinding.FragmentWeatherBinding
import com.cylara.news.weather.forecast.WeatherForecastFragment
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager
import com.cylara.news.weather.interactiveradar.settings.MapLayerSettingsFragment
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The weather tab: the interactive radar with its timeline and layer settings, and the forecast of
 * the selected location. A location that needs the device location asks for location settings.
 */
class WeatherFragment : WeatherFragmentBase(R.layout.fragment_weather) {

    lateinit var analytics: AnalyticsManager
    lateinit var configUtils: ConfigUtils
    lateinit var locationSettings: LocationSettingsHandler
    lateinit var preferences: PreferenceStorage
    lateinit var interactiveRadar: InteractiveRadarManager

    private val viewModel: WeatherViewModel by viewModels()
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentWeatherBinding::bind)
    private var askedLocationSettings = false
    private val enableGps = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.loadForecast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.weatherForecastContainer, WeatherForecastFragment()).commit()
        }
        interactiveRadar.attach(binding.radarMap, preferences)
        binding.radarTimeline.setRadar(interactiveRadar)
        binding.mapLayersButton.setOnClickListener {
            childFragmentManager.beginTransaction().replace(R.id.mapLayerSettingsContainer, MapLayerSettingsFragment())
                .addToBackStack(null).commit()
        }
        // The layer settings save as they change; the radar takes them when they close.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) interactiveRadar.applySettings(preferences)
        }
        viewModel.location.observe(viewLifecycleOwner) { location ->
            if (location?.requiresLocation() == true && !askedLocationSettings) {
                askedLocationSettings = true
                locationSettings.requestLocationSettings(requireContext(), enableGps) {}
            }
        }
        viewModel.loadForecast()
    }

    override fun onDestroyView() {
        interactiveRadar.detach()
        super.onDestroyView()
    }
}
