package com.cylara.news.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.cylara.news.weather.settings.LocationItemViewModel
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The alert switches of one weather location (lightning, precipitation, weather service alerts),
 * bound to its view model, and the status line that says why alerts cannot run; tapping that line
 * goes to the permission listener.
 */
class WeatherAlertSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewModel: LocationItemViewModel? = null

    private val lightning = alertSwitch(R.string.alert_lightning) { viewModel?.setLightningEnabled(it) }
    private val precipitation = alertSwitch(R.string.alert_precipitation) { viewModel?.setPrecipitationEnabled(it) }
    private val nws = alertSwitch(R.string.alert_nws) { viewModel?.setNwsAlertsEnabled(it) }
    private val status = TextView(context).apply { id = R.id.location }

    init {
        orientation = VERTICAL
        listOf(lightning, precipitation, nws, status).forEach { addView(it) }
    }

    private fun alertSwitch(label: Int, onChange: (Boolean) -> Unit) = SwitchCompat(context).apply {
        setText(label)
        setOnCheckedChangeListener { _, checked -> onChange(checked) }
    }

    fun setViewModel(viewModel: LocationItemViewModel?) {
        // Detached while the switches take the model's values, so that is not read as a change.
        this.viewModel = null
        lightning.isChecked = viewModel?.isLightningEnabled == true
        precipitation.isChecked = viewModel?.isPrecipitationEnabled == true
        nws.isChecked = viewModel?.isNwsAlertsEnabled == true
        val allowed = viewModel?.isBackgroundAllowed == true
        listOf(lightning, precipitation, nws).forEach { it.isEnabled = allowed }
        status.text = viewModel?.statusMessage.orEmpty()
        status.isVisible = status.text.isNotEmpty()
        this.viewModel = viewModel
    }

    fun setPermissionListener(listener: OnClickListener) = status.setOnClickListener(listener)
}
