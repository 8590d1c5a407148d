package com.cylara.news.news.detail.video

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.cylara.news.network.model.Video
import com.cylara.news.news.detail.DetailBaseFragment
import com.cylara.news.news.detail.FragmentHilt
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of VideoDetailFragment, and what the video page keeps of its content: the episode
 * playing and the recommended videos, with the hooks for playing on.
 */
abstract class VideoBaseFragment(contentLayoutId: Int) : DetailBaseFragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val hilt = FragmentHilt(this)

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
    open fun onDataReady() {}

    override fun onVideoStart() = onContinuousPlayRequested()

    override fun onVideoFinished() {
        if (playerFragment?.isAutoPlayEnabled() == true) onDataReady() else super.onVideoFinished()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(super.getContext())) (generatedComponent() as VideoDetailFragmentInjector).inject(this as VideoDetailFragment)
    }

    override fun getContext(): Context? = hilt.getContext(super.getContext())

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = hilt.generatedComponent()
}
