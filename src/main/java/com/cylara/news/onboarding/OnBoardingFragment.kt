/*
 * Runs the onboarding screen: a ViewPager2 of pages that only the button moves forward, with RSN
 * markets getting their own layout, binding, button labels and window colours. onViewCreated wires
 * the button, adapter, page callback and indicator, then sends locations to the activity-scoped
 * LocationViewModel. Each click either advances the pager, hands advancing to the weather page's
 * finish callback, or on the last page finishes onboarding. The page callback relabels the button
 * as pages change, and onDestroy unregisters it.
 */
package com.cylara.news.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.config.ConfigStore
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.isDarkModeEnabled
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.home.databinding.RsnOnboardingBinding
import com.cylara.news.home.databinding.OnboardingBinding
import com.cylara.news.weather.LocationViewModel
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/**
 * The layout is picked once, when the fragment is constructed, from the market flag.
 */
class OnBoardingFragment : BaseOnboardingFragment(
    if (MarketUtils.market.isRsn) R.layout.rsn_activity_onboarding else R.layout.activity_onboarding
), View.OnClickListener {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var appConfig: ConfigStore

    @Inject
    lateinit var locationHelper: AppHelper

    /**
     * Lazy because requireView() only works once the view exists, so the first access must come no
     * earlier than onViewCreated. The holder lets the rest of the class reach pager, button,
     * indicator and root the same way for either binding type.
     */
    private val binding by lazy {
        if (MarketUtils.market.isRsn) {
            OnboardingBindingHolder(RsnOnboardingBinding.bind(requireView()))
        } else {
            OnboardingBindingHolder(OnboardingBinding.bind(requireView()))
        }
    }

    /**
     * Scoped to the activity, so the submitted locations outlive this fragment and other screens
     * in the same activity can read them.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Builds a two-item list in a fixed order: the saved location first, then the result of
     * fetchLocation(null, true).
     */
    private fun addLocations() {
        val locations = ArrayList<LocationEntity>()
        val context = requireContext()
        locations.add(locationHelper.getSavedLocation(context))

        locations.add(locationHelper.fetchLocation(null, true))

        locationViewModel.submitLocations(locations)
    }

    /**
     * Marks onboarding as shown before navigating, so the flag is already saved when the home
     * screen opens.
     */
    private fun finishOnboarding() {
        // RSN changes the status and navigation bar colours in onCreate, so they are set back to
        // grey10 with visible system UI here.
        if (MarketUtils.market.isRsn) {
            activity?.also {
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                it.window.statusBarColor = ResourcesCompat.getColor(it.resources, R.color.grey10, null)
                it.window.navigationBarColor = ResourcesCompat.getColor(it.resources, R.color.grey10, null)
            }
        }

        preferenceStorage.setOnboardingShown(true)
        navigate(findNavController(), R.id.action_onboarding_to_home)
    }

    /**
     * Needed because isUserInputEnabled is false, which leaves this as the only way to move
     * forward.
     */
    private fun advancePage(){
        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button) {
            val currentPosition = binding.pager.currentItem
            // ViewPager2 tags the fragments it hosts as "f" + item id
            val tag = "f$currentPosition"
            val fragment = childFragmentManager.findFragmentByTag(tag)

            // On the weather page the click does not move the pager. It only installs a listener
            // that advances once the weather fragment calls onFinish, and each click installs it
            // again.
            if ((fragment is OnBoardingWeatherFragment)) {
                fragment.setOnFinishListener(object : OnBoardingWeatherFragment.OnFinishListener {
                    override fun onFinish() {
                        advancePage()
                    }
                })
            } else {
                // With 3 pages, a click at position 2 finishes, while a click at 0 or 1 advances.
                if (currentPosition >= binding.pager.adapter!!.itemCount - 1) {
                    finishOnboarding()
                } else {
                    advancePage()
                }
            }
        }
    }

    /**
     * Fires on every page selection. With 3 pages only position 2 counts as final and gets the
     * market's closing label. No branch puts the earlier tint back.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val totalItems = binding.pager.adapter!!.itemCount
            val isFinalPage = position == (totalItems - 1)
            var buttonTextId: Int = R.string.next

            if (isFinalPage) {
                buttonTextId = if (MarketUtils.market.isRsn) {
                    R.string.letsgo
                } else {
                    R.string.start_the_app
                }

            }

            binding.button.text = getString(buttonTextId)

            if (isFinalPage) {
                binding.button.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.on_boarding_button_color
                )
                binding.button.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.on_boarding_button_text_color
                    )
                )
            }

        }
    }

    /**
     * Reloads the constraints from the layout that was inflated and applies them to the existing
     * root, so the views and pager state are kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (shouldReloadLayout()) {
            val set = ConstraintSet()
            val layoutId =
                if (MarketUtils.market.isRsn) R.layout.rsn_activity_onboarding else R.layout.activity_onboarding
            set.load(requireContext(), layoutId)
            set.applyTo(binding.root)
        }
    }

    /**
     * Window colours are set here, before the view is built. Light system-bar icons are used only
     * when dark mode is off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (MarketUtils.market.isRsn) {
            activity?.also {
                it.window.statusBarColor =
                    ResourcesCompat.getColor(it.resources, R.color.greyscale001, null)
                it.window.navigationBarColor =
                    ResourcesCompat.getColor(it.resources, R.color.greyscale001, null)
                it.window.decorView.systemUiVisibility =
                    if (it.isDarkModeEnabled) {
                        View.SYSTEM_UI_FLAG_VISIBLE
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lazy and was already created in onViewCreated, so the cached holder is reused
        // here rather than calling requireView() again.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener(this)

        with(binding.pager) {
            // Swiping is off, so pages change only through advancePage() from the button.
            isUserInputEnabled = false
            adapter = OnboardingPagerAdapter(fragment = this@OnBoardingFragment, isRsn = MarketUtils.market.isRsn)
            registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.indicator.attachTo(binding.pager)

        addLocations()
    }
}
