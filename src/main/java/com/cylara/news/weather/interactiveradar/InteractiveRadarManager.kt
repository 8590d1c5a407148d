package com.cylara.news.weather.interactiveradar

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The interactive radar: its frames (times before and/or after now, as the playback mode says),
 * the frame on show, playback, and the layer, overlays and map type chosen in the layer settings.
 * The map SDK is a renderer that is not rebuilt here: a plain view stands in for the map and shows
 * the map type (its colour), the layer, the overlays and the time of the frame.
 */
class InteractiveRadarManager(private val context: Context, private val configUtils: ConfigUtils) {

    var frames: List<Long> = emptyList()
        private set
    var frameIndex = 0
        private set
    var isPlaying = false
        private set

    /** Told when the frames, the frame on show or playback change. */
    var listener: (() -> Unit)? = null

    private var layer = ""
    private var overlays: Set<String> = emptySet()
    private var mapType = ""
    private var mapView: TextView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val step = object : Runnable {
        override fun run() {
            showFrame((frameIndex + 1) % frames.size)
            handler.postDelayed(this, FRAME_DELAY_MS)
        }
    }

    /** Puts the map into [container] and applies the saved settings. */
    fun attach(container: ViewGroup, preferences: PreferenceStorage) {
        mapView = TextView(container.context).apply { gravity = Gravity.CENTER }
        container.addView(mapView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        applySettings(preferences)
    }

    fun detach() {
        pause()
        mapView = null
        listener = null
    }

    /** Reads the layer, overlays, map type and playback mode saved in [preferences]; shows the frame of now. */
    fun applySettings(preferences: PreferenceStorage) {
        layer = selectedLayer(context.resources, preferences)
        overlays = preferences.selectedOverlays
        mapType = selectedMapType(context.resources, preferences)
        val now = System.currentTimeMillis() / FRAME_STEP_MS * FRAME_STEP_MS
        val mode = preferences.playBackMode
        val past = if (mode == FUTURE) 0 else FRAMES_EACH_WAY
        val future = if (mode == PAST) 0 else FRAMES_EACH_WAY
        frames = (-past..future).map { now + it * FRAME_STEP_MS }
        frameIndex = past
        render()
    }

    fun showFrame(index: Int) {
        frameIndex = index.coerceIn(0, frames.lastIndex)
        render()
    }

    fun play() {
        if (isPlaying || frames.isEmpty()) return
        isPlaying = true
        handler.postDelayed(step, FRAME_DELAY_MS)
        listener?.invoke()
    }

    fun pause() {
        isPlaying = false
        handler.removeCallbacks(step)
        listener?.invoke()
    }

    fun timeOf(index: Int): String = DateFormat.getTimeFormat(context).format(frames[index])

    private fun render() {
        mapView?.apply {
            val types = resources.getStringArray(R.array.radar_map_types)
            val colors = resources.obtainTypedArray(R.array.radar_map_colors)
            setBackgroundColor(colors.getColor(types.indexOf(mapType).coerceAtLeast(0), 0))
            colors.recycle()
            setTextColor(ContextCompat.getColor(context, R.color.weather_radar_text))
            text = listOf(layer, overlays.sorted().joinToString(), timeOf(frameIndex)).filter { it.isNotEmpty() }.joinToString("\n")
        }
        listener?.invoke()
    }

    companion object {
        const val PAST = "PAST"
        const val FUTURE = "FUTURE"
        const val PAST_FUTURE = "PAST_FUTURE"
        private const val FRAMES_EACH_WAY = 8
        private const val FRAME_STEP_MS = 15 * 60 * 1000L
        private const val FRAME_DELAY_MS = 500L

        /** The saved layer, or the first layer when none is saved. */
        fun selectedLayer(resources: Resources, preferences: PreferenceStorage): String =
            preferences.selectedRadarLayerName.takeUnless { it.isNullOrEmpty() } ?: resources.getStringArray(R.array.radar_layers)[0]

        /** The saved map type, or the first one when none is saved. */
        fun selectedMapType(resources: Resources, preferences: PreferenceStorage): String =
            preferences.selectedMapType.takeUnless { it.isNullOrEmpty() } ?: resources.getStringArray(R.array.radar_map_types)[0]
    }
}
