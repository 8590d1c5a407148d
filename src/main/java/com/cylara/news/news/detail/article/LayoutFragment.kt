package com.cylara.news.news.detail.article

import com.cylara.news.news.detail.DetailBaseFragment

/**
 * Hilt base of ArticleDetailFragment, and what its lead-video player needs of the page: whether a
 * video plays, whether the page floats its player (large screens), and the hooks for playing on.
 */
abstract class LayoutFragment(contentLayoutId: Int) : DetailBaseFragment(contentLayoutId) {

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

    override fun inject(component: Any) = (component as ArticleFragmentInjector).inject(this as ArticleDetailFragment)
}
