/*
 * Ties an ExoPlayer to the fragment's view. onViewCreated builds the player, wires the player
 * listener and end card, then loads the current video, and onDestroyView releases the player.
 * loadVideo either prepares a stream at once or asks the activity's view model to resolve it, and
 * the observed payload prepares it later. The play() request is kept in playWhenReady, so an item
 * prepared afterwards still starts.
 */
package com.cylara.news.videoplayer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.VideoEvent
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.home.databinding.FragmentPlayerBinding
import com.cylara.news.network.model.Video
import com.cylara.news.news.ui.atoms.EndVideoCardLayout
import com.cylara.news.utils.ConfigHelper
import com.cylara.news.videoplayer.viewmodel.PlayerFragmentViewModel
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays one video at a time with Media3's ExoPlayer. A video without a stream yet has its SMIL
 * playlist (its link) resolved through the activity's PlayerFragmentViewModel. When playback ends
 * the complete listener is told; if it puts nothing on the end card, the end-card listener hears
 * that the video finished.
 */
@AndroidEntryPoint
class PlayerFragment : HiltPlayerFragmentBase(R.layout.fragment_player) {

    lateinit var preferenceStorage: PreferenceStorage
    lateinit var configUtils: ConfigUtils
    lateinit var analyticsManager: AnalyticsManager
    lateinit var comScoreManager: ComScoreManager
    lateinit var configHelper: ConfigHelper

    /**
     * The lambda detaches the player from the player view.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentPlayerBinding::bind) { it.playerView.player = null }
    /** The activity's, as the detail screens read it: they copy each resolved stream into their video. */
    private val viewModel by lazy {
        // NewInstanceFactory fits because PlayerFragmentViewModel takes no constructor arguments;
        // the activity scope gives every player fragment in the activity the same instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[PlayerFragmentViewModel::class.java]
    }

    /**
     * Set only between onViewCreated and release; while it is null, loadVideo stops before
     * preparing and play() does nothing.
     */
    private var player: ExoPlayer? = null
    private var video: Video? = null
    private var playWhenReady = false
    private var autoPlayEnabled = true
    /**
     * Reset by loadVideo, so VIDEO_START is reported once per loaded video.
     */
    private var started = false
    private var videoCompleteListener: VideoCompleteListener? = null
    private var videoEventListener: VideoEventListener? = null
    private var endCardListener: EndVideoCardLayout.EndCardItemListener? = null

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // A pause and resume turn isPlaying off and on again, but started stays true, so no
            // second start is reported.
            if (isPlaying && !started) {
                started = true
                videoEventListener?.onVideoEvent(VideoEvent.VIDEO_START)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState != Player.STATE_ENDED) return
            videoCompleteListener?.onVideoComplete()
            // Without a view the layout is null, and null != true holds, so onVideoFinished is
            // still called.
            if (getEndVideoCardLayout()?.isEndCardShowing() != true) endCardListener?.onVideoFinished()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets the field directly; after the fragment is recreated the field is empty
        // and the arguments restore it.
        if (video == null) video = arguments?.getParcelable(ARGS_VIDEO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = ExoPlayer.Builder(requireContext()).build().also {
            it.addListener(playerListener)
            binding.playerView.player = it
        }
        // A listener set before the view existed is applied here; setEndCardListener covers later
        // ones.
        endCardListener?.let { binding.endCard.setOnEndCardItemListener(it) }
        // Observed with the view's lifecycle, so delivery stops with the view. A null payload, as
        // after a failed download, prepares nothing.
        viewModel.smilPayload.observe(viewLifecycleOwner) { payload ->
            payload?.getVideoElement()?.getSource()?.let(::prepare)
        }
        video?.let(::loadVideo)
    }

    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }

    /** Starts playback as soon as the video is ready. */
    fun play() {
        playWhenReady = true
        player?.play()
    }

    fun loadVideo(video: Video) {
        this.video = video
        started = false
        // Before the view exists, only the video is kept; onViewCreated loads it.
        if (player == null) return
        getEndVideoCardLayout()?.setVisible(false)
        val stream = video.getStreamUrl()
        // A video with a stream URL plays at once. One without goes through its link, the view
        // model, the observer and then prepare. One with neither loads nothing.
        if (stream != null) prepare(stream) else video.link?.let(viewModel::load)
    }

    private fun prepare(stream: String) {
        player?.apply {
            setMediaItem(MediaItem.fromUri(stream))
            prepare()
            // This is false until play() is called, so a prepared item waits for that request.
            playWhenReady = this@PlayerFragment.playWhenReady
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
    }

    fun isAutoPlayEnabled(): Boolean = autoPlayEnabled

    fun setVideoCompleteListener(listener: VideoCompleteListener) {
        videoCompleteListener = listener
    }

    fun setVideoEventListener(listener: VideoEventListener) {
        videoEventListener = listener
    }

    fun setEndCardListener(listener: EndVideoCardLayout.EndCardItemListener) {
        endCardListener = listener
        if (view != null) binding.endCard.setOnEndCardItemListener(listener)
    }

    fun getEndVideoCardLayout(): EndVideoCardLayout? = if (view != null) binding.endCard else null

    fun showEndVideoCard(show: Boolean) {
        getEndVideoCardLayout()?.setVisible(show)
    }

    /** What analytics reports of the playback: the video and where it stands. */
    fun getPlaybackInfo(): Map<String, Any?> = mapOf(
        "videoId" to video?.id,
        "position" to player?.currentPosition,
        "duration" to player?.duration,
    )

    companion object {
        private const val ARGS_VIDEO = "args_video"

        fun newInstance(video: Video) = PlayerFragment().apply {
            // The field serves this instance, and the arguments survive recreation, when onCreate
            // reads them back.
            this.video = video
            arguments = bundleOf(ARGS_VIDEO to video)
        }
    }
}
