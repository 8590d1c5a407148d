package com.cylara.news.news.detail.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.cylara.news.news.detail.DetailBaseFragment
import com.cylara.news.news.detail.FragmentHilt
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of ArticleDetailFragment, and what its lead-video player needs of the page: whether a
 * video plays, whether the page floats its player (large screens), and the hooks for playing on.
 */
abstract class LayoutFragment(contentLayoutId: Int) : DetailBaseFragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val hilt = FragmentHilt(this)

    val isPlayingVideo: Boolean get() = hasPlayerFragment()

    /** The page (and so its player or embed) is on screen. */
    val isPlayerVisible: Boolean get() = view?.isShown == true

    val isFloatingLayout: Boolean get() = isTabletDevice()

    /** The end card's "play next": plays the next video now. */
    open fun onPlayRequested() {}

    /** A video ended with autoplay on: the next one plays. */
    open fun onPlaybackEnded() {}

    override fun onVideoStart() = onPlayRequested()

    override fun onVideoFinished() {
        if (playerFragment?.isAutoPlayEnabled() == true) onPlaybackEnded() else super.onVideoFinished()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(super.getContext())) (generatedComponent() as ArticleFragmentInjector).inject(this as ArticleDetailFragment)
    }

    override fun getContext(): Context? = hilt.getContext(super.getContext())

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = hilt.generatedComponent()
}
