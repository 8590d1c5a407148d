/*
 * A horizontal RadioGroup whose three buttons are built in code, each tagged with its mode
 * constant. A checked change reports that tag to onModeSelected. select checks a button by its tag
 * with the callback muted.
 */
package com.cylara.news.weather.interactiveradar

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.nbcuni.nbcots.nbcboston.android.R

/** The radar's playback mode: past frames, past and future, or future only. */
class RadarTimelineSelector(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    /** Told the mode the user picks. */
    var onModeSelected: ((String) -> Unit)? = null

    private val modes = listOf(
        InteractiveRadarManager.PAST to R.string.radar_mode_past,
        InteractiveRadarManager.PAST_FUTURE to R.string.radar_mode_past_future,
        InteractiveRadarManager.FUTURE to R.string.radar_mode_future
    )

    init {
        orientation = HORIZONTAL
        // RadioGroup tracks the checked button by id, so each button needs its own generated id.
        modes.forEach { (mode, label) -> addView(RadioButton(context).apply { id = generateViewId(); tag = mode; setText(label) }) }
        // A cleared check passes -1, which finds no button and reports nothing.
        setOnCheckedChangeListener { _, id -> findViewById<RadioButton>(id)?.let { onModeSelected?.invoke(it.tag as String) } }
    }

    fun select(mode: String?) {
        val listener = onModeSelected
        onModeSelected = null
        // A null mode falls back to PAST_FUTURE. An unknown tag finds no button and leaves the
        // current check as it is.
        findViewWithTag<RadioButton>(mode ?: InteractiveRadarManager.PAST_FUTURE)?.isChecked = true
        onModeSelected = listener
    }
}
