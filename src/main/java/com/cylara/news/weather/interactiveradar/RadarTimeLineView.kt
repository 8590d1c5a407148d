/*
 * Binds to one InteractiveRadarManager in setRadar and registers update as the manager's listener.
 * Every frame, playback or settings change then redraws the seek bar, the time labels and the play
 * icon. Picking a mode saves it, and applySettings rebuilds the frames around now. A user drag
 * pauses playback and shows the dragged frame.
 */
package com.cylara.news.weather.interactiveradar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.home.databinding.RadarTimelineBinding
import com.cylara.news.weather.InjectedFrameLayout

/** The radar's timeline: play/pause, a seek bar over the frames, their first and last times and the playback mode. */
class RadarTimeLineView(context: Context, attrs: AttributeSet?) : InjectedFrameLayout(context, attrs) {

    lateinit var analyticsManager: AnalyticsManager
    /**
     * Must be injected before setRadar, which reads and writes the playback mode.
     */
    lateinit var preferenceStorage: PreferenceStorage

    override fun injectInto(component: Any) = (component as InteractiveRadarViewInjector).inject(this)

    private val binding = RadarTimelineBinding.inflate(LayoutInflater.from(context), this, true)
    private var radar: InteractiveRadarManager? = null

    fun setRadar(radar: InteractiveRadarManager) {
        this.radar = radar
        // The manager holds a single listener, so this replaces any earlier one; detach clears it.
        radar.listener = ::update
        // Done before onModeSelected is assigned, so restoring the saved mode does not rebuild the
        // frames.
        binding.timelineSelector.select(preferenceStorage.playBackMode)
        binding.timelineSelector.onModeSelected = { mode ->
            preferenceStorage.setPlayBackMode(mode)
            radar.applySettings(preferenceStorage)
        }
        binding.playButton.setOnClickListener { if (radar.isPlaying) radar.pause() else radar.play() }
        binding.timelineSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // update sets progress itself; without this check each playback step would pause
                // playback.
                if (!fromUser) return
                // Pausing first stops the step runnable from moving the frame away from the user's
                // choice.
                radar.pause()
                radar.showFrame(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        update()
    }

    private fun update() {
        val radar = radar ?: return
        // With no frames, lastIndex is -1 and timeOf(0) would throw IndexOutOfBoundsException.
        if (radar.frames.isEmpty()) return
        // PAST_FUTURE gives 17 frames, so max is 16 and progress starts at 8. PAST gives max 8
        // with progress 8, and FUTURE gives max 8 with progress 0.
        binding.timelineSeekBar.max = radar.frames.lastIndex
        binding.timelineSeekBar.progress = radar.frameIndex
        binding.timeLabel.text = radar.timeOf(0)
        binding.timeText.text = radar.timeOf(radar.frames.lastIndex)
        binding.playButton.setImageResource(if (radar.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }
}
