package com.cylara.news.news.detail.video

import android.content.res.Configuration
import com.cylara.news.network.model.Video
import com.cylara.news.news.detail.DetailBaseFragment

/**
 * Hilt base of VideoDetailFragment, and what the video page keeps of its content: the episode
 * playing and the recommended videos, with the hooks for playing on.
 */
abstract class VideoBaseFragment(contentLayoutId: Int) : DetailBaseFragment(contentLayoutId) {

    fun isLandscapeOrientation(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The episode the page shows and plays. */
    fun bindEpisode(video: Video?) {
        currentVideo = video
    }

    fun bindRecommendations(videos: ArrayList<Video>) {
        videoPlaylist = videos
    }

    /** The end card's "play next": plays the next recommended video now. */
    open fun onContinuousPlayRequested() {}

    /** A video ended with autoplay on: the next recommended one plays. */
    open fun onPlaybackEnded() {}

    override fun onVideoStart() = onContinuousPlayRequested()

    override fun onVideoFinished() {
        if (playerFragment?.isAutoPlayEnabled() == true) onPlaybackEnded() else super.onVideoFinished()
    }

    override fun inject(component: Any) = (component as VideoDetailFragmentInjector).inject(this as VideoDetailFragment)
}
