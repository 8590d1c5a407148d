/*
 * Drives a settings screen: it reads saved values from PreferenceStorage into switches, radio
 * buttons and labels, then writes each user change back and records it with AnalyticsManager.
 * onViewCreated must run first, because it sets the initial states before attaching listeners and
 * routes link rows and the refresh-interval row to this fragment's onClick. The
 * ongoing-notification switch, the interval dialog and updateNotificationRow share the stored
 * refresh interval and enabled flag, and changing them starts or stops the weather alert
 * foreground service or sends a local broadcast. Link rows open the browser destination with a URL
 * taken from the config features.
 */
package com.cylara.news.settings

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.customview.widget.Openable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.addWeatherAlertForegroundService
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.stopWeatherAlertForegroundService
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.core.utils.ReportingUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.home.databinding.SettingsBindingBase
import com.nbcuni.nbcots.nbcboston.android.R
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : HiltSettingsFragmentBase(R.layout.settings_fragment), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    companion object

    @Inject
    lateinit var configUtils: ConfigUtils

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val binding by FragmentViewBindingPropertyDelegate(this, SettingsBindingBase::bind, null)

    /**
     * When disabled, the row is dimmed to a third of its opacity and its click listener is
     * removed, so the interval dialog can't be opened until the ongoing notification is turned
     * back on.
     */
    private fun updateNotificationRow(enabled: Boolean) {
        if (enabled) {
            binding.alertWeatherNotificationIntervalCurrent.text = getRefreshIntervalLabel()
            binding.alertWeatherNotificationInterval.alpha = 1F
            binding.alertWeatherNotificationInterval.setOnClickListener(this)
        } else {
            binding.alertWeatherNotificationIntervalCurrent.text = getString(R.string.off_text)
            binding.alertWeatherNotificationInterval.alpha = 0.33F
            binding.alertWeatherNotificationInterval.setOnClickListener(null)
        }
    }

    /**
     * The message view only exists after show(), so the message text can only be styled once the
     * dialog has been shown. Making it selectable lets the user copy the generated report text.
     */
    private fun showAppVersionDialog() {
        val alertDialog = android.app.AlertDialog.Builder(requireContext())
        alertDialog.setMessage(
            ReportingUtils.generateNimb(
                requireContext(),
                preferenceStorage,
                configUtils
            )
        )
        alertDialog.setPositiveButton(
            getString(R.string.ok_text),
            null
        )

        val title = TextView(requireContext())
        title.text = getString(R.string.app_name)
        title.gravity = Gravity.CENTER
        title.setPaddingRelative(0, 24.dpToPixelsInt, 0, 0)
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.labelColorPrimary))
        title.textSize = 20f
        alertDialog.setCustomTitle(title)

        val alert = alertDialog.show()
        val alertText = alert.findViewById<TextView>(android.R.id.message)
        alertText.setTextIsSelectable(true)
        alertText.gravity = Gravity.CENTER
        alertText.textSize = 12F

        alert.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.labelColorLink))
        }
    }

    /**
     * The two resource arrays are parallel: the index of the saved value in interval_times picks
     * the label at the same index in ongoing_notification_choices. If no entry matches, or the
     * context is gone so both arrays are null, the default interval is saved back to storage and
     * the default label is returned. That way a stale stored value is replaced the first time it
     * is shown.
     */
    private fun getRefreshIntervalLabel(): String? {
        val refreshArray = context?.resources?.getStringArray(R.array.ongoing_notification_choices)
        val interval = context?.resources?.getIntArray(R.array.interval_times)
        val saved = preferenceStorage.getOngoingRefreshInterval()

        interval?.forEachIndexed { index, time ->
            if (time == saved) {
                return refreshArray?.get(index)
            }
        }

        val default = context?.resources?.getInteger(R.integer.default_ongoing_refresh)
        default?.let { interval -> preferenceStorage.setOngoingRefreshInterval(interval) }
        return getString(R.string.default_ongoing_refresh)
    }

    /**
     * Used when the market location is unknown, so every weather-notification control is hidden
     * together.
     */
    private fun hideSettingsRows() {
        binding.ongoingNotificationSwitch.visibility = View.GONE
        binding.ongoingNotificationText.visibility = View.GONE
        binding.weatherLocationAlerts.visibility = View.GONE
        binding.alertWeatherNotificationInterval.visibility = View.GONE
    }

    /**
     * Any exception, including the cast failing when the host activity is not an
     * AppCompatActivity, is logged and turned into a false return. The result is not used by the
     * click handler that calls this.
     */
    private fun showPrivacyPreferenceCenter(oTPublishersHeadlessSDK: OTPublishersHeadlessSDK): Boolean {
        return try {
            // Launch OneTrust
            oTPublishersHeadlessSDK.setupUI(
                requireActivity() as AppCompatActivity,
                1
            )
            oTPublishersHeadlessSDK.showPreferenceCenterUI(requireActivity())
            true
        } catch (e: Exception) {
            Timber.e(e, "Error launching one trust preference center");
            false
        }
    }

    /**
     * The tapped position `which` indexes interval_times directly, so that array must have at
     * least as many entries as the choices array.
     */
    private fun showIntervalDialog() {
        val choices = resources.getStringArray(R.array.ongoing_notification_choices)
        android.app.AlertDialog.Builder(context)
            .setTitle(getString(R.string.alert_weather_notification_interval_title))
            .setCancelable(true)
            .setItems(choices) { _, which ->
                val context = binding.alertWeatherNotificationIntervalCurrent.context
                val interval = context.resources.getIntArray(R.array.interval_times)

                preferenceStorage.setOngoingRefreshInterval(interval[which])

                // Reading the label back through getRefreshIntervalLabel shows the text for the
                // value that was just stored.
                binding.alertWeatherNotificationIntervalCurrent.text = getRefreshIntervalLabel()

                // The broadcast carries only this action string, so any registered receiver has to
                // read the new interval from storage itself.
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                localBroadcastManager.sendBroadcast(Intent("com.cylara.news.settings.SettingsActivity"))
            }
            .create()
            .show()

    }

    /**
     * Only the ongoing-notification switch is handled here. The row and the foreground service
     * follow the value read back from storage, not isChecked, so they always match what was
     * persisted.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.id?.let { viewId ->
            when (viewId) {
                R.id.ongoing_notification_switch -> {
                    preferenceStorage.setOngoingNotificationEnabled(isChecked)
                    updateNotificationRow(preferenceStorage.isOngoingNotificationEnabled)
                    if (preferenceStorage.isOngoingNotificationEnabled) {
                        context?.let {
                            it.addWeatherAlertForegroundService(preferenceStorage)
                        }
                    } else {
                        context?.let {
                            it.stopWeatherAlertForegroundService()
                        }
                    }
                }
            }
        }
    }

    /**
     * The interval row is handled first and works even without config. All other rows need loaded
     * config features, and each registered view must be a TextView because its text is cast for
     * the browser title and the analytics label.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.alert_weather_notification_interval) {
            showIntervalDialog()
            return
        } else if (!configUtils.hasConfig) {
            return
        }

        val features = configUtils.getFeatures() ?: return
        val url = when (v.id) {
            R.id.general_feedback -> features.getGeneralFeedbackUrl()
            R.id.ad_solutions -> features.getAdSolutionsUrl()
            R.id.terms_of_service -> features.getTermsOfServiceUrl()
            R.id.privacy_policy -> features.getPrivacyPolicyUrl()
            R.id.closed_captioning_faq -> features.getClosedCaptioningFaqUrl()
            R.id.ca_notice -> features.getCaNoticeUrl()
            else -> ""
        }

        // A null URL skips navigation, but the click below is still tracked.
        url?.let { destinationUrl ->
            findNavController().navigate(
                R.id.browserFragment,
                bundleOf(
                    "args_url" to destinationUrl,
                    "args_title" to (v as TextView).text.toString(),
                )
            )
        }

        analyticsManager.trackClick((v as TextView).text.toString())
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(findNavController())
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed, and back presses navigate up instead of leaving the activity directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NavigationUI.navigateUp(findNavController(), null as Openable?)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)

        if (MarketUtils.isUnknownLocation()) {
            hideSettingsRows()
        }

        // OneTrust
        val oTPublishersHeadlessSDK = OTPublishersHeadlessSDK(requireContext())
        // optString returns an empty string when the key is absent, and ifEmpty then falls back to
        // the bundled label.
        val otBannerSdkDataJSON: JSONObject = oTPublishersHeadlessSDK.domainGroupData
        val pcTextDefault = otBannerSdkDataJSON.optString("CookieSettingButtonText")
        val pcTextNew =
            pcTextDefault.ifEmpty { getString(R.string.do_not_sell_my_personal_info) }
        with(binding.doNotSellMyPersonalInfo) {
            text = pcTextNew
            setOnClickListener {
                analyticsManager.trackClick((it as TextView).text.toString())
                showPrivacyPreferenceCenter(oTPublishersHeadlessSDK)
            }
        }

        val currentUnit = if (preferenceStorage.isFahrenheit()) {
            R.id.fahrenheit_button
        } else {
            R.id.celsius_button
        }
        // The saved unit is checked before the listener is attached, so restoring the initial
        // state doesn't write the preference or record a click.
        binding.temperatureRadioGroup.check(currentUnit)
        binding.temperatureRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
            // Determines if fahrenheitButton is checked
            val isFahrenheit = id != R.id.celsius_button

            preferenceStorage.setFahrenheit(isFahrenheit)
            analyticsManager.trackClick(binding.celsiusButton.text.toString())
        }

        binding.videoAutoPlay.isVisible = configUtils.isVideoEnabled()
        binding.titleVideoMedia.isVisible = configUtils.isVideoEnabled()
        // The checked state is restored before the listener is added, so loading the screen
        // doesn't save the setting or record a click.
        binding.videoAutoPlay.isChecked = preferenceStorage.isVideoAutoPlay()
        binding.videoAutoPlay.setOnCheckedChangeListener { _, isPreferenceChecked ->
            preferenceStorage.setVideoAutoPlay(isPreferenceChecked)
            analyticsManager.trackClick(binding.videoAutoPlay.text.toString())
        }

        // The switch state is set before onCheckedChanged is attached at the end of this block, so
        // restoring it doesn't start or stop the foreground service.
        binding.ongoingNotificationSwitch.isChecked = preferenceStorage.isOngoingNotificationEnabled
        binding.generalFeedback.setOnClickListener(this)
        binding.adSolutions.setOnClickListener(this)
        binding.termsOfService.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.closedCaptioningFaq.setOnClickListener(this)
        binding.caNotice.setOnClickListener(this)
        binding.alertWeatherNotificationInterval.setOnClickListener(this)
        // This runs after the interval row gets its listener just above, so a disabled
        // notification removes that listener again and dims the row.
        updateNotificationRow(preferenceStorage.isOngoingNotificationEnabled)
        binding.ongoingNotificationSwitch.setOnCheckedChangeListener(this)

        binding.weatherLocationAlerts.setOnClickListener {
            analyticsManager.trackClick(binding.weatherLocationAlerts.text.toString())
            // The boolean argument opens the location settings destination in its weather-alerts
            // mode.
            findNavController().navigate(
                R.id.locationSettings,
                bundleOf("args_is_weather_alerts" to true)
            )
        }

        binding.newsAlerts.setOnClickListener {
            analyticsManager.trackClick(binding.newsAlerts.text.toString())
            findNavController().navigate(R.id.newsAlerts)
        }

        binding.appVersion.text = getString(R.string.feedback_app_version, MarketUtils.instance.getVersionName())

        binding.appVersion.setOnClickListener {
            showAppVersionDialog()
        }
    }
}
