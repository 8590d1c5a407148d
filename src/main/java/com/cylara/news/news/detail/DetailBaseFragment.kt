/*
 * Base fragment for detail screens that reads an Article from its arguments, hosts at most one
 * PlayerFragment child under a fixed tag, and reports video analytics. playVideo either builds,
 * starts and commits a new player into the featured video container, or hands the video to the
 * existing one once this fragment is resumed. playVideo stores playingVideo and
 * videoAnalyticsListener, which the observer set up in onViewCreated reads when the
 * activity-scoped player view model emits a payload. onPause clears playingVideo, so payloads that
 * arrive before the next playVideo call are not tracked. When a video finishes, the player is
 * removed and its back stack entry is popped.
 */
package com.cylara.news.news.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.ContinuousPlay
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.analytics.adobe.VideoPlayerType
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.Video
import com.cylara.news.news.detail.article.ArticleDetailFragment
import com.cylara.news.news.detail.video.VideoDetailFragment
import com.cylara.news.news.ui.atoms.EndVideoCardLayout
import com.cylara.news.news.ui.model.Article
import com.cylara.news.videoplayer.PlayerFragment
import com.cylara.news.videoplayer.VideoCompleteListener
import com.cylara.news.videoplayer.VideoEventListener
import com.cylara.news.videoplayer.viewmodel.PlayerFragmentViewModel
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.launch

abstract class DetailBaseFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId),
    EndVideoCardLayout.EndCardItemListener, VideoCompleteListener {

    lateinit var article: Article

    var currentVideo: Video? = null
    var videoPlaylist: ArrayList<Video>? = null
    private var playingVideo: Video? = null
    private lateinit var playerViewModel: PlayerFragmentViewModel
    lateinit var comScoreManager: ComScoreManager
    lateinit var analyticsManager: AnalyticsManager
    private var videoAnalyticsListener: VideoEventListener? = null

    var continuousPlay = ContinuousPlay.FIRST_PLAY
    var template = Template.GENERAL_VIDEO
    var contentType = ContentType.ARTICLE

    private val playerFragmentTag: String = PlayerFragment::class.java.simpleName
    /**
     * Null when this fragment is not attached to a host, as well as when no child carries the
     * player tag.
     */
    val playerFragment: PlayerFragment?
        get() = host?.run {
            childFragmentManager.findFragmentByTag(playerFragmentTag) as? PlayerFragment
        }


    val videoPlayerType: VideoPlayerType
        get() = if (article.isLive()) {
            VideoPlayerType.LIVE_PLAYER
        } else if (article.kind == Kind.VIDEO.name) {
            VideoPlayerType.FULL_PLAYER
        } else if (article.kind == Kind.POST.name) {
            VideoPlayerType.ARTICLE_PLAYER
        } else {
            VideoPlayerType.ARTICLE_PLAYER
        }

    fun hasPlayerFragment(): Boolean {
        return childFragmentManager.findFragmentByTag(playerFragmentTag) != null
    }

    fun playVideo(
        video: Video?,
        videoCompletionListener: VideoCompleteListener,
        videoAnalyticsListener: VideoEventListener
    ) {

        // A null video returns before any state or tracking changes.
        if (video == null) return

        playingVideo = video
        this.videoAnalyticsListener = videoAnalyticsListener

        // The start is tracked on every non-null call, whether a player is created or reused.
        comScoreManager.trackVideoStart()

        if (childFragmentManager.findFragmentByTag(playerFragmentTag) == null) {
            val playerFragment = PlayerFragment.newInstance(video)
            playerFragment.setVideoCompleteListener(videoCompletionListener)
            playerFragment.setVideoEventListener(videoAnalyticsListener)
            playerFragment.setEndCardListener(this)
            playerFragment.play()

            childFragmentManager.beginTransaction().apply {
                // The tag given here is what every later lookup in this class uses to find the
                // player.
                replace(
                    R.id.featured_video_container,
                    playerFragment,
                    playerFragmentTag
                ).addToBackStack(playerFragmentTag)
                // The commit still goes through after the host's state has been saved, unlike a
                // plain commit.
                commitAllowingStateLoss()
            }
        } else {
            // On reuse, only the end-card listener is attached again. The completion and event
            // listeners set when the player was created stay in place.
            playerFragment?.getEndVideoCardLayout()?.setOnEndCardItemListener(this)

            // Load the new video into the existing player once the fragment is resumed
            lifecycleScope.launch() {
                // The load waits until this fragment is resumed, so a video requested while paused
                // starts only after resume.
                withResumed {
                    playerFragment?.loadVideo(video)
                }
            }
        }
    }

    /**
     * Works on the child manager of the fragment that is passed in. It does nothing if that
     * fragment is detached or has no player.
     */
    fun removePlayerFragment(fragment: Fragment) {
        fragment.host
            ?.run { fragment.childFragmentManager.findFragmentByTag(playerFragmentTag) as? PlayerFragment }
            ?.also { playerFragment: PlayerFragment ->
                fragment.childFragmentManager.beginTransaction().apply {
                    remove(playerFragment)
                    commitAllowingStateLoss()
                }
                // POP_BACK_STACK_INCLUSIVE pops the tagged entry together with any entries above
                // it.
                fragment.childFragmentManager.popBackStackImmediate(
                    playerFragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
    }

    override fun onVideoFinished() {
        // Autoplay is turned off before the player is removed.
        playerFragment?.setAutoPlayEnabled(false)
        removePlayerFragment(this)
    }

    override fun onArticleSelected(article: Article) {
    }

    override fun onVideoStart() {
    }

    override fun onEndCardDismissed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or no parcel under this key.
        this.article = arguments?.getParcelable("args_article")!!
    }

    override fun onPause() {
        super.onPause()
        playingVideo = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to the activity, so every fragment of that activity that asks
        // this way gets the same view model instance.
        playerViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                PlayerFragmentViewModel::class.java
            )
        playerViewModel.smilPayload.observe(viewLifecycleOwner, Observer {
            playingVideo?.let { video ->
                if (it?.getVideoElement()?.let { video.setStreamUrl(it.getSource()) } != null) {

                    // Here the player type is chosen from the listener's class, whereas
                    // videoPlayerType chooses it from the article.
                    val playerType = if (video.isLive() == true) {
                        VideoPlayerType.LIVE_PLAYER
                    } else if (videoAnalyticsListener is VideoDetailFragment) {
                        VideoPlayerType.FULL_PLAYER
                    } else if (videoAnalyticsListener is ArticleDetailFragment) {
                        VideoPlayerType.ARTICLE_PLAYER
                    } else {
                        VideoPlayerType.ARTICLE_PLAYER
                    }

                    analyticsManager.trackVideo(video, playerType, template, continuousPlay, contentType)
                    analyticsManager.trackVideoLoad()
                }
            }
        })
    }

    companion object
}
