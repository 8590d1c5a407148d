/*
 * Shows one article in a WebView with either an embedded page or a lead video player that follows
 * the scroll, collapses, or shrinks into a floating window. For non-embedded articles with a
 * description, related content is downloaded through the view model. The response observer takes
 * the first video as the lead, removes the first promo item, keeps the remaining videos as a
 * playlist and fills the up-next accordion. currentPosition drives playback: -1 is the lead video
 * and 0 and up index the playlist. Scroll and layout callbacks go through updateViewPosition,
 * applyFloatingLayout and setPlayerSize to place and size the player.
 */
package com.cylara.news.news.detail.article

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.ContinuousPlay
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.analytics.adobe.VideoEvent
import com.cylara.news.browser.DeepLinkWebViewClient
import com.cylara.news.browser.EmbedChromeClient
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.lifecycleAware
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.deeplink.DeepLinkRouter
import com.cylara.news.home.databinding.FragmentArticleDetailBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.PromoItem
import com.cylara.news.network.model.State
import com.cylara.news.network.model.Video
import com.cylara.news.news.detail.DetailActivity
import com.cylara.news.news.detail.DetailFragment
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.atoms.LeadMediaType
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.ArticleViewModel
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.videoplayer.VideoEventListener
import com.nbcuni.nbcots.nbcboston.android.R
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLWebListener
import com.taboola.android.tblweb.TBLWebUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Presents the pertinent content of a single news article.
 *
 */
class ArticleDetailFragment :
    LayoutFragment(R.layout.fragment_article_detail),
    View.OnScrollChangeListener,
    View.OnClickListener,
    NewsFeedAdapter.NewsFeedListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    VideoEventListener,
    ViewGroup.OnHierarchyChangeListener {
    /**
     * This block is handed to the binding delegate as its cleanup. It clears the Taboola unit,
     * destroys the article WebView and resets viewCreated, so callbacks posted earlier skip their
     * work instead of touching a released binding.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentArticleDetailBinding::bind) {
        taboolaUnit?.clear()
        taboolaUnit = null
        it.webView.destroy()
        viewCreated = false
    }
    @Inject
    lateinit var configUtils: ConfigUtils
    private var taboolaUnit: TBLWebUnit? = null
    /**
     * The Boolean passed back by the chrome client switches the back callback on or off. Back is
     * intercepted only while that flag is true, and handleOnBackPressed then hides the custom
     * view.
     */
    private val embedChromeClient by lifecycleAware {
        EmbedChromeClient(requireActivity()) {
            backCallback.isEnabled = it
        }
    }
    private val viewModel: ArticleDetailViewModel by viewModels()
    private var viewCreated = false
    /**
     * isFloating is written only inside this class. It is true while the player is shrunk into the
     * floating window of the floating layout, and updateViewPosition and adjustForOrientation read
     * it to avoid repeating a transition.
     */
    @Volatile
    var isFloating = false
        private set
    private val responseObserver = Observer<Resource<ArticleResponse>> {
        when (it) {
            is Resource.Success -> {
                val content = it.data.content
                val items = content?.items
                // The first video becomes the lead and is removed from items, so it does not also
                // appear in the playlist or the accordion.
                currentVideo = items?.firstOrNull { it is Video } as Video?
                currentVideo?.let {
                    items?.remove(it)
                }
                if (viewModel.isVideoPlaybackAllowed()) {
                    // The load is posted and viewCreated is checked again when it runs, because
                    // the view can be destroyed in between. If view is already null, nothing is
                    // posted.
                    view?.post { if (viewCreated) loadVideo(currentVideo) }
                }
                val promoItem = items?.firstOrNull { it is PromoItem } as PromoItem?
                promoItem?.let {
                    items?.remove(it)
                }
                // The playlist keeps the remaining videos in feed order and is indexed by
                // currentPosition. For example, items [V1, P, V2, A, V3] give lead V1, promo P
                // removed and playlist [V2, V3].
                val videoList = items?.filterIsInstance<Video>()?.toCollection(ArrayList())
                videoPlaylist = videoList
                // Every remaining video is marked with the up-next state before the items are
                // mapped into feed rows.
                items?.filterIsInstance<Video>()?.forEach {
                    it.status?.state = State.UP_NEXT_VIDEO
                }
                val feedItems = viewModel.articleMapper.mapArticles(content, getString(R.string.more_videos), "")
                promoItem?.let {
                    binding.upNextAccordion.setCollapsedTitle(it.title.orEmpty())
                    binding.upNextAccordion.setExpandedTitle(it.title.orEmpty())
                }
                binding.upNextAccordion.setBackgroundResource(R.drawable.up_next_background)
                // Only row 0 is flagged up next, which matches currentPosition -1, where the next
                // video to play is playlist index 0.
                val viewModels = feedItems.mapIndexed { index, feedItem ->
                    ArticleViewModel().also {
                        it.item = feedItem
                        it.isPlaying = false
                        it.isUpNext = index == 0
                    }
                }
                binding.upNextAccordion.populate(viewModels, this)
            }
            is Resource.Error -> {
                // Errors are only logged; the accordion keeps whatever it showed before.
                Timber.e(
                    it.exception,
                    "Error downloading up next content for %s",
                    viewModel.getArticleSlug(article),
                )
            }
            else -> {}
        }
    }
    /**
     * The callback starts disabled, so Back behaves normally until embedChromeClient enables it.
     */
    private val backCallback = ArticleDetailBackCallback()
    private var isCollapsed = false
    /**
     * -1 means the lead video is current; any other value is an index into the playlist and into
     * the accordion rows.
     */
    private var currentPosition = -1

    private inner class ArticleDetailBackCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            exitCustomView()
        }
    }

    private class TaboolaWebListener : TBLWebListener() {
        override fun onRenderFailed(url: String?, errorMsg: String?) {
            super.onRenderFailed(url, errorMsg)
            Timber.d("Taboola: fetch failed due to $errorMsg")
        }

        override fun onRenderSuccessful(url: String?, height: Int) {
            super.onRenderSuccessful(url, height)
            Timber.d("Taboola: fetch successful")
        }
    }
    /**
     * An empty description gives ARTICLE, otherwise ARTICLE_LEAD_VIDEO. The same condition decides
     * in setupEmbedOrPlayer whether related content is downloaded at all.
     */
    private val pageContentType: ContentType
        private get() = if (article.description.isEmpty())
            ContentType.ARTICLE
        else
            ContentType.ARTICLE_LEAD_VIDEO

    /**
     * Embedded articles load article.url into embedWebView and never wire the scroll, close or
     * watch-and-read listeners. All other articles get the lead media click handler and those
     * listeners.
     */
    private fun setupEmbedOrPlayer() {
        if (article.isEmbedded) {
            with(binding.embedWebView) {
                reset()
                setJavaScriptEnabled(true)
                webChromeClient = embedChromeClient
                setCanIntercept(true)
                webViewClient = object : DeepLinkWebViewClient(viewModel.urlHelper, null, true) {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The loader is toggled only while isPlayerVisible, so page loads in the
                        // embed do not show it otherwise.
                        if (isPlayerVisible) binding.embedLoader.visibility = GONE
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        if (isPlayerVisible) binding.embedLoader.visibility = VISIBLE
                    }
                }
                loadUrl(article.url)
            }
        } else {
            binding.leadMedia.setOnClickListener(::onFirstPlayClick)
            if (article.description.isNotEmpty()) {
                // Observing with viewLifecycleOwner detaches the observer together with the view,
                // so the binding is never touched after teardown.
                viewModel.result.observe(viewLifecycleOwner, responseObserver)
                viewModel.downloadContent(viewModel.getArticleSlug(article))
            }
            binding.playerContainer.setOnHierarchyChangeListener(this)
            binding.close.setOnClickListener(this)
            binding.scrollView.setOnScrollChangeListener(this)
            binding.watchAndRead.watchReadClose.setOnClickListener(this)
            binding.watchAndRead.watchAndReadLeadVideo.setOnClickListener(this)
        }
    }

    private fun onFirstPlayClick(view: View) {
        // Marking FIRST_PLAY before loading lets the video analytics tell a user's first tap apart
        // from continuous playback.
        continuousPlay = ContinuousPlay.FIRST_PLAY
        logVideoClick()
        loadVideo(currentVideo)
    }

    override fun onPlayRequested() {
        super.onPlayRequested()
        logVideoClick()
        playNextVideo()
    }

    /**
     * Runs from a post in onChildViewAdded, after the player child has been added. It returns
     * early if the view was destroyed before the post ran.
     */
    private fun onLayoutReady() {
        if (!viewCreated) return
        updateViewPosition()
        animateAlpha(true)
    }

    /**
     * playerTop and playerBottom are the lead media's edges inside the scroll content and serve as
     * thresholds for scrollY. For example, top 200 and height 400 give a bottom of 600.
     */
    private val playerTop: Int
        get() = binding.leadMedia.top
    private val playerBottom: Int
        get() = binding.leadMedia.top + binding.leadMedia.height

    /**
     * Gets a list of up next items in the order in which they will be played.
     */
    private val upNextItems: List<FeedItem>
        get() {
            val feedItemList: MutableList<FeedItem> = ArrayList()
            val articles = binding.upNextAccordion.articles
            // A floating layout offers three upcoming items and any other layout two. maxIndex
            // reduces this when the accordion has fewer rows.
            val feedItemSize = if (isFloatingLayout) 3 else 2
            var nextPosition = currentPosition
            val maxIndex = if (articles.size < feedItemSize) articles.size else feedItemSize
            // The loop runs maxIndex times and wraps past the last entry back to index 0. For
            // example, with 5 articles, currentPosition 3 and a floating layout (feedItemSize 3),
            // maxIndex is 3 and the items come from indices 4, 0, 1. The caller only reaches
            // this with a non-empty accordion, because an empty one would index articles[0].
            for (i in 0 until maxIndex) {
                if (nextPosition >= articles.size - 1) nextPosition = -1
                nextPosition++
                articles[nextPosition].item?.let(feedItemList::add)
            }
            return feedItemList
        }

    override fun onItemClicked(item: FeedItem) {
        if (item is Article) {
            analyticsManager.trackArticleTap(item.id, Template.GENERAL_ARTICLE, pageContentType, item.section)
            DeepLinkRouter.openArticle(findNavController(), item.id, item.deepLink)
        }
    }

    /**
     * At the last accordion index the position wraps to -1 and the lead video replays; otherwise
     * it advances into the playlist. With 3 rows, position 2 becomes -1 (lead) and position 0
     * becomes 1 (playlist[1]).
     */
    private fun playNextVideo() {
        val articles = binding.upNextAccordion.articles
        continuousPlay = ContinuousPlay.CONTINUOUS_PLAY
        if (currentPosition >= articles.size - 1) {
            currentPosition = -1
            loadVideo(currentVideo)
        } else {
            currentPosition++
            loadVideo(videoPlaylist?.get(currentPosition))
        }
        updateSelection(articles)
    }

    /**
     * The player is positioned and faded in before playVideo, and all rows are marked available.
     * This fragment is passed as both listeners for the player's callbacks.
     */
    private fun loadVideo(video: Video?) {
        updateViewPosition()
        animateAlpha(true)
        contentType = pageContentType
        markArticlesVisited()
        playVideo(video, this, this)
    }

    private fun logVideoClick() {
        Firebase.analytics.logEvent("video_clicks") {
            param("nbcu_screen_class", "")
        }
    }

    private fun logVideoView() {
        Firebase.analytics.logEvent("video_view") {
            param("nbcu_screen_class", ArticleDetailFragment::class.java.name)
        }
    }

    /**
     * Building the unit on the article WebView does not fetch anything; content is requested only
     * when fetchTaboolaContent is called.
     */
    private fun setupTaboola() {
        taboolaUnit = Taboola.getWebPage().build(binding.webView, TaboolaWebListener())
        WebView.setWebContentsDebuggingEnabled(false)
        taboolaUnit?.setUnitExtraProperties(hashMapOf("darkMode" to "true"))
    }

    /**
     * The new size goes into the container's layout params. When floating, the player is pinned to
     * the right edge: a 1080-wide motion layout and width 400 give x = 680. Otherwise it lines up
     * with the lead media's x.
     */
    private fun setPlayerSize(width: Int, height: Int) {
        (binding.playerContainer.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = width
            this.height = height
        }.also {
            binding.floatingPlayer.x = if (isFloating) {
                binding.motionLayout.width - width.toFloat()
            } else {
                binding.leadMedia.x
            }
            binding.playerContainer.layoutParams = it
        }
    }

    /**
     * Only changes visibility when the end card is already showing; a hidden end card is left
     * alone.
     */
    private fun setEndCardVisible(visible: Boolean) {
        playerFragment?.getEndVideoCardLayout()?.let {
            if (it.isEndCardShowing()) playerFragment?.getEndVideoCardLayout()?.setVisible(visible)
        }
    }

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The parent's progress indicator is hidden only when the page is scrolled fully to the
        // top.
        val progressVisibility = if (scrollY == 0) GONE else VISIBLE
        (parentFragment as? DetailFragment)?.setProgressVisibility(progressVisibility)
        when {
            // Scroll handling for the player applies only to articles whose lead media is a video.
            article.leadMediaType === LeadMediaType.VIDEO -> {
                if (isPlayingVideo) {
                    updateViewPosition()
                } else if (viewModel.watchAndReadDismissed.not()) {
                    // This runs only until the watch-and-read bar is dismissed. After that,
                    // scrolling no longer drives the motion transition.
                    syncChangeTransition()
                }
            }
        }
    }

    /**
     * Collapses the player once scrollY leaves 0..playerTop, except that a floating layout stays
     * docked until scrollY passes playerBottom. With top 200, bottom 600 and scrollY 400, a normal
     * layout collapses, while a floating layout stays docked at y = 200 - 400 = -200, partly
     * scrolled off.
     */
    private fun updateViewPosition() {
        val scrollY = binding.scrollView.scrollY
        when {
            scrollY !in 0..playerTop && !(isFloatingLayout && scrollY <= playerBottom) -> {
                when {
                    isFloatingLayout -> {
                        isCollapsed = true
                        // Checking isFloating makes applyFloatingLayout run once per change to
                        // floating, not on every scroll event.
                        if (!isFloating) {
                            isFloating = true
                            applyFloatingLayout()
                            binding.floatingPlayer.y = binding.scrollView.y
                        }
                    }
                    else -> {
                        isCollapsed = true
                        binding.floatingPlayer.y = binding.scrollView.y
                        binding.floatingPlayer.elevation = dpToPixelsInt(8).toFloat()
                        binding.close.visibility = if (isPlayingVideo) VISIBLE else GONE
                        setEndCardVisible(true)
                    }
                }
            }
            else -> {
                // At scrollY 0 the player matches the lead media's y; otherwise it moves up by the
                // scroll amount so it stays over the lead media.
                binding.floatingPlayer.y = if (scrollY == 0) binding.leadMedia.y
                else playerTop - scrollY.toFloat()
                if (isFloatingLayout && isFloating) {
                    isFloating = false
                    applyFloatingLayout()
                }
                binding.floatingPlayer.elevation = dpToPixelsInt(0).toFloat()
                binding.close.visibility = GONE
                isCollapsed = false
                setEndCardVisible(false)
            }
        }
    }

    /**
     * The size is restored before fading. Fading to 0 only changes alpha and does not remove or
     * release the player; the close handler releases it separately.
     */
    private fun animateAlpha(show: Boolean) {
        if (!isFloatingLayout) {
            setPlayerSize(binding.leadMedia.width, binding.leadMedia.height)
        } else {
            applyFloatingLayout()
        }
        binding.floatingPlayer.animate().alpha(if (show) 1f else 0f)
    }

    /**
     * Both branches set elevation, size, close button, end card and the floating flag together, so
     * the floating and docked states never mix.
     */
    private fun applyFloatingLayout() {
        if (isFloating) {
            binding.floatingPlayer.elevation = dpToPixelsInt(8).toFloat()
            setPlayerSize(resources.getDimensionPixelOffset(R.dimen.floating_view_width), resources.getDimensionPixelOffset(R.dimen.floating_view_height))
            binding.close.visibility = if (isPlayingVideo) VISIBLE else GONE
            setEndCardVisible(true)
            binding.floatingPlayer.setFloating(true)
        } else {
            binding.floatingPlayer.elevation = dpToPixelsInt(0).toFloat()
            setPlayerSize(binding.leadMedia.width, binding.leadMedia.height)
            binding.close.visibility = GONE
            setEndCardVisible(false)
            binding.floatingPlayer.setFloating(false)
        }
    }

    /**
     * Every accordion row gets isAvailable set to true whenever any video loads.
     */
    private fun markArticlesVisited() {
        binding.upNextAccordion.articles.forEach {
            it.isAvailable = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustForOrientation()
    }

    /**
     * Before the relayout, the player's y is saved as a fraction of the free vertical space and
     * restored afterwards. With a layout of 2000 and a player of 200, y 900 gives 900/1800 = 0.5;
     * a new height of 1080 then gives y = 0.5 × 880 = 440. Any non-zero x snaps the player back to
     * the right edge.
     */
    private fun adjustForOrientation() {
        if (!isFloatingLayout) return
        val totalHeight = binding.motionLayout.height - binding.floatingPlayer.height
        val yOffset = binding.floatingPlayer.y / totalHeight
        val xOffset = binding.floatingPlayer.x
        binding.motionLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it handles only the first layout pass
                // after the configuration change.
                binding.motionLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A docked player that is playing is placed again from the scroll position instead
                // of from the saved fraction.
                if (isPlayingVideo && !isFloating) {
                    updateViewPosition()
                    animateAlpha(true)
                    return
                }
                val updatedHeight = binding.motionLayout.height - binding.floatingPlayer.height
                binding.floatingPlayer.y = yOffset * updatedHeight.toFloat()
                if (xOffset != 0f) {
                    binding.floatingPlayer.x = binding.motionLayout.width - binding.floatingPlayer.width.toFloat()
                }
            }
        })
    }

    /**
     * With currentPosition -1, no row is playing and row 0 is up next. At the last index, no row
     * is marked up next.
     */
    private fun updateSelection(articles: List<ArticleViewModel>) {
        articles.forEachIndexed { i, article ->
            article.isPlaying = currentPosition == i
            article.isUpNext = currentPosition + 1 < articles.size && currentPosition + 1 == i
        }
    }

    /**
     * Transitions start only from the resting ends, progress 0 or 1, so a running animation is not
     * restarted on every scroll event.
     */
    private fun syncChangeTransition() {
        if (binding.scrollView.scrollY < playerBottom) {
            if (binding.motionLayout.getProgress() == 1f) {
                binding.motionLayout.transitionToStart()
            }
        } else if (binding.motionLayout.getProgress() == 0f) {
            binding.motionLayout.transitionToEnd()
        }
    }

    override fun onItemSaved(item: FeedItem) {
        // No-op
    }

    /**
     * Autoplay is switched off and the item's video plays straight away. The position becomes that
     * item's accordion index, or -1 if no row holds it, and the selection and analytics follow.
     */
    override fun onItemDismissed(item: FeedItem) {
        if (item !is Article) return
        playerFragment?.setAutoPlayEnabled(false)
        loadVideo(item.networkArticle as Video)
        val articles = binding.upNextAccordion.articles
        currentPosition = articles.indexOfFirst { it.item == item }
        updateSelection(articles)
        logVideoClick()
        analyticsManager.trackArticleSelect(item.pageName, Template.GENERAL_ARTICLE, pageContentType, article.section, ArticleAnalyticsMapper.map(item), item.videoId)
    }

    override fun onChildViewAdded(parent: View, child: View) {
        // Posting to leadMedia delays the work until after the pending layout, so sizes and
        // positions read in onLayoutReady are current.
        binding.leadMedia.post(::onLayoutReady)
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                // The player is released and its fragment popped before the floating view fades
                // out.
                playerFragment?.release()
                childFragmentManager.popBackStackImmediate()
                animateAlpha(false)
            }
            R.id.watchAndReadLeadVideo -> {
                // Dismissing the bar stops scrolling from re-triggering the watch-and-read
                // transition.
                viewModel.watchAndReadDismissed = true
                binding.motionLayout.transitionToStart()
                logVideoClick()
                loadVideo(currentVideo)
            }
            R.id.watchReadClose -> {
                // The bar is dismissed only when fully shown (progress 1); a tap while the
                // transition is in progress does nothing.
                if (binding.motionLayout.getProgress() == 1f) {
                    viewModel.watchAndReadDismissed = true
                    binding.motionLayout.transitionToStart()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        template = Template.GENERAL_ARTICLE
        // The fragment is passed as the lifecycle owner, so the back callback is tied to this
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onPause() {
        binding.webView.onPause()
        chartbeatManager.userLeftView(article.networkArticle)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.close.visibility = if (isPlayingVideo) VISIBLE else GONE
        if (isPlayingVideo) {
            updateViewPosition()
            animateAlpha(true)
        }
        chartbeatManager.trackView(requireContext(), article.networkArticle)
        // The view is tracked only when the activity was not marked as in background. The flag is
        // then cleared, so a later resume is counted again.
        if (!(activity as DetailActivity).isInBackground()) {
            article.networkArticle?.let { analyticsManager.trackArticleView(it) }
        }
        (activity as DetailActivity).setInBackground(false)
        binding.webView.onResume()
    }

    /**
     * Only the "Font size" key is handled; it updates the WebView text zoom from the view model.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            "Font size" -> binding.webView.settings.textZoom = viewModel.getTextZoom()
        }
    }

    override fun onStart() {
        // Preference changes are received only between onStart and onStop, where the listener is
        // registered and unregistered.
        super.onStart()
        (viewModel.preferenceStorage as SharedPreferenceStorage).registerPreferenceListener(this)
    }
    override fun onStop() {
        (viewModel.preferenceStorage as SharedPreferenceStorage).unregisterPreferenceListener(this)
        super.onStop()
    }

    override fun onVideoComplete() {
        // Up-next items go to the end card only when the accordion has rows and the view model's
        // config check passes.
        if (binding.upNextAccordion.articles.isNotEmpty() && viewModel.isConfigEnabled()) pushUpNextToEndCard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewCreated is set first so that posted callbacks and the response observer can run.
        viewCreated = true
        binding.bindArticle(article)
        setupTaboola()
        with(binding.webView) {
            reset()
            setJavaScriptEnabled(true)
            webViewClient = DeepLinkWebViewClient(viewModel.urlHelper, configUtils, true)
            webChromeClient = embedChromeClient
            loadContent(article.htmlContent, article.baseUrl)
            settings.textZoom = viewModel.getTextZoom()
        }
        setupEmbedOrPlayer()
        val disclaimer = binding.disclaimerLayout.disclaimer
        // The disclaimer shows only when the market check passes and the article carries at least
        // one of these tags; otherwise it is hidden.
        val tournamentTags = listOf("world-cup-2018", "world-cup-2022", "womens-world-cup")
        val networkArticle = article.networkArticle
        val articleTags = networkArticle?.tags.orEmpty()
        val isTourney = tournamentTags.any { it in articleTags }
        val showTelemundoDisclaimer = MarketUtils.market.isTelemundo && isTourney
        if (showTelemundoDisclaimer) {
            binding.setDisclaimer(getString(R.string.telemundo_disclaimer))
        }
        disclaimer.setVisibility(if (showTelemundoDisclaimer) VISIBLE else GONE)
    }

    override fun onPlaybackEnded() {
        playNextVideo()
    }

    override fun onArticleSelected(article: Article) {
        super.onArticleSelected(article)
        // indexOfFirst yields -1 when the article is not in the playlist, which then points at the
        // lead position. The fallback 0 applies only when the playlist is null.
        currentPosition = videoPlaylist?.indexOfFirst {
            article.contentKey == it.contentKey
        } ?: 0
        loadVideo(videoPlaylist?.firstOrNull { article.contentKey == it.contentKey })
        updateSelection(binding.upNextAccordion.articles)
    }

    override fun onVideoEvent(videoEvent: VideoEvent) {
        // A null host means the fragment is no longer attached, so no analytics are sent.
        if (host == null) return
        if (videoEvent == VideoEvent.VIDEO_START) logVideoView()
        analyticsManager.trackVideoEvent(
            videoEvent,
            Template.GENERAL_ARTICLE,
            videoPlayerType,
            continuousPlay,
            article,
            currentVideo,
            playerFragment?.getPlaybackInfo(),
        )
    }

    /**
     * Autoplay is enabled only when there are upcoming items, and the end card is visible only
     * while the player is collapsed.
     */
    private fun pushUpNextToEndCard() {
        upNextItems.let {
            playerFragment?.apply {
                getEndVideoCardLayout()?.setItems(it)
                setAutoPlayEnabled(it.isNotEmpty())
                getEndVideoCardLayout()?.setVisible(isCollapsed)
            }
        }
    }

    private fun exitCustomView() {
        // The custom view is hidden only while isPlayerVisible.
        if (isPlayerVisible) {
            embedChromeClient.customViewCallback?.onCustomViewHidden()
        }
    }

    fun fetchTaboolaContent() {
        taboolaUnit?.fetchContent()
    }

    companion object {
        /**
         * Method for creating a new instance of ArticleDetailFragment
         *
         * @param article The [Article] to display.
         * @return A new instance of fragment ArticleDetailFragment.
         */
        fun newInstance(article: Article) = ArticleDetailFragment().apply {
            // The article is stored under "args_article" in the fragment arguments.
            arguments = bundleOf(
                "args_article" to article,
            )
        }
    }
}
