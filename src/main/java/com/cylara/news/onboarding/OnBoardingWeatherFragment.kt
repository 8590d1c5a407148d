/*
 * Fills the page's title, description and image through NewsPageViewModel. The location request
 * starts when a finish listener is set, and its result callback sets the weather provider before
 * notifying that listener.
 */
package com.cylara.news.onboarding

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.home.databinding.FragmentOnboardingBinding
import com.cylara.news.weather.LocationSettingsHandler
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/**
 * The onboarding page for local weather. When the onboarding button is pressed on it, it asks for
 * the location permission, starts or stops the location updates by the answer, then reports
 * onFinish.
 */
class OnBoardingWeatherFragment : BaseOnboardingFragment(R.layout.fragment_onboarding) {

    interface OnFinishListener {
        fun onFinish()
    }

    @Inject
    lateinit var locationSettingsHandler: LocationSettingsHandler

    @Inject
    lateinit var appHelper: AppHelper

    private var onFinishListener: OnFinishListener? = null

    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentOnboardingBinding::bind, null)

    /**
     * Registered as a property so that it exists before the fragment is created, as the Activity
     * Result API requires; the callback runs whatever the user answers.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        appHelper.setWeatherProvider(requireContext(), locationSettingsHandler)
        onFinishListener?.onFinish()
    }

    /**
     * Setting the listener also launches the permission request, so call this only when the page
     * should ask.
     */
    fun setOnFinishListener(listener: OnFinishListener) {
        onFinishListener = listener
        permissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a fresh model each time the view is created, from string and drawable resources.
        binding.viewModel = NewsPageViewModel().apply {
            setTitle(getString(R.string.on_boarding_weather_title))
            setDescription(getString(R.string.on_boarding_weather_description))
            setImageRes(R.drawable.ic_onboarding_weather)
        }
    }
}
