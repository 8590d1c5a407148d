package com.cylara.news.news.detail.video

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition
import com.cylara.news.HomeActivity
import com.cylara.news.ads.AdManager
import com.cylara.news.ads.GoogleAdDownloader
import com.cylara.news.analytics.adobe.AnalyticsUtils
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.ContinuousPlay
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.analytics.adobe.VideoEvent
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.extensions.isDarkMode
import com.cylara.news.core.extensions.viewLifecycleAdapter
import com.cylara.news.home.databinding.FragmentVideoDetailBinding
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.PromoItem
import com.cylara.news.network.model.State
import com.cylara.news.network.model.Video
import com.cylara.news.news.detail.DetailActivity
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.GoogleAd
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.utils.DeepLinkIntents
import com.cylara.news.videoplayer.VideoEventListener
import com.nbcuni.nbcots.nbcboston.android.R

class VideoDetailFragment :
    VideoBaseFragment(R.layout.fragment_video_detail),
    VideoEventListener {

    /** Zero-based index of the current video in the recommended videos */
    private var currentIndex: Int = 0

    /**
     * The binding is tied to the view lifecycle and is unbound when the view is destroyed.
     */
    private val binding: FragmentVideoDetailBinding by FragmentViewBindingPropertyDelegate(
        this,
        FragmentVideoDetailBinding::bind,
    ) { it.unbind() }

    /**
     * This is shared with the activity, so recommendedVideos and the share URL survive while the
     * activity lives.
     */
    private val viewModel: VideoDetailFragmentViewModel by activityViewModels()

    private val articleMapper: ArticleMapper
        by lazy { viewModel.articleMapper }

    /**
     * Loading and non-success results are ignored, so the list keeps its previous content until a
     * Success arrives.
     */
    private val contentObserver: Observer<Resource<ArticleResponse>> =
        Observer { articleContent ->
            if (articleContent !is Resource.Loading) {
                if (articleContent is Resource.Success) {
                    articleContent.data.items?.let { response ->
                        response.objects
                            ?.onEach { item ->
                                (item as? Video)?.status
                                    ?.state = State.RECOMMENDED_VIDEO
                            }
                            ?.let { objects ->
                                // Find topics
                                val topics = objects
                                    .firstOrNull { item -> item is PromoItem }
                                    as? PromoItem

                                // Set current episode
                                val current = objects.firstOrNull { item -> item is Video } as? Video
                                // The first Video in the response becomes the episode. Every Video
                                // was first marked RECOMMENDED_VIDEO.
                                bindEpisode(current)

                                // Record associated videos
                                bindRecommendations(objects.filterIsInstanceTo(ArrayList<Video>()))

                                if (viewModel.isVideoPlaybackAllowed()) {
                                    playVideo(currentVideo, this, this)
                                }

                                // Update the recommended videos dataset
                                viewModel.recommendedVideos = articleMapper.mapRecommendedVideos(
                                    response = response,
                                    page = "",
                                    category = "",
                                    promoItem = topics,
                                )

                                // Prepare the ad configuration for the recommended videos
                                AdManager.prepareAds(
                                    requireContext(),
                                    viewModel.recommendedVideos,
                                )
                                // Ad targeting is seeded from the first article once the ad config
                                // exists for the new list.
                                viewModel.recommendedVideos
                                    .filterIsInstance<Article>()
                                    .firstOrNull()
                                    ?.let { feedItem ->
                                        updateAnalyticsMetadata(article = feedItem)
                                    }

                                // Reload the ads for the recommended videos
                                adDownloader.cancelAll()
                                // Pending requests from the previous list are cancelled first, so
                                // stale ads do not land in the new items.
                                adDownloader.download(
                                    viewModel.recommendedVideos.filterIsInstanceTo(
                                        ArrayList<GoogleAd>(),
                                    ),
                                )
                                feedAdapter.setVideos(viewModel.recommendedVideos)
                            }
                    }
                }
            }
        }

    /** Listener for clicks on the recommended videos */
    private val itemListener = object : NewsFeedAdapter.NewsFeedListener {
        override fun onItemClicked(item: FeedItem) {
            when (item) {
                is Article -> {
                    // Track the click
                    analyticsManager.trackLinkClick(item.title, item.contentId, Template.GENERAL_VIDEO, ContentType.VIDEO)

                    // Create deep link intent for in the app display
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        this.data = Uri.parse(item.deepLink)
                        this.putExtra("title", item.title)
                    }
                    requireContext().startActivity(intent)
                }

                else -> {}
            }
        }

        override fun onItemSaved(item: FeedItem) {
            when (item) {
                is Article -> {
                    // This cast requires the host activity to be a DetailActivity, or it throws.
                    val activity = getActivity() as DetailActivity

                    // Marks the activity so the onResume that follows the share sheet does not
                    // count another video view.
                    activity.setInBackground(true)

                    // Track the share
                    analyticsManager.trackShare(
                        AnalyticsUtils.getStoryId(item),
                        item.headline,
                        item.contentId,
                        Template.GENERAL_VIDEO,
                        ContentType.VIDEO,
                    )

                    // Create and launch the intent
                    val intent = DeepLinkIntents.IntentFactory.createShareIntent(
                        item.headline,
                        viewModel.resolveShareUrl(item),
                    )
                    startActivity(intent)
                }

                else -> {}
            }
        }

        override fun onItemDismissed(item: FeedItem) {
            // Track selection
            continuousPlay = ContinuousPlay.CAROUSEL_CLICK
            // Only Article items are expected here. Any other FeedItem fails this cast.
            playArticle(item as Article)
            analyticsManager.trackVideoSelected(
                item.name,
                Template.GENERAL_VIDEO,
                ContentType.VIDEO,
                item.contentId,
                AnalyticsUtils.getStoryId(item),
                item.headline,
            )
        }
    }

    /** Adapter for the recommended videos */
    private val feedAdapter: RecommendedVideosAdapter by viewLifecycleAdapter(
        adapterFactory = { owner ->
            RecommendedVideosAdapter(
                owner = owner,
                onItemClickListener = itemListener,
            )
        },
    )

    /** Downloader for the ads associated to the recommended videos */
    private val adDownloader: GoogleAdDownloader =
        GoogleAdDownloader()

    override fun onVideoComplete() {
        if (viewModel.isVideoConfigEnabled()) {
            // Check to see if there is any content to play up next
            viewModel.recommendedVideos.filterIsInstanceTo(ArrayList<Article>())
                .takeIf { items -> items.size > 1 }
                ?.run {
                    // Show the videos up next on the end card
                    val items = getUpNextArticles().also { list ->
                        playerFragment?.getEndVideoCardLayout()
                            ?.setItems(list)
                    }

                    // The end card is shown only when the up-next list has items.
                    playerFragment?.showEndVideoCard(items.isNotEmpty())
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Allow ad downloader to complete requests if view is still available
        viewLifecycleOwner.lifecycle.addObserver(
            adDownloader,
        )

        // Set the shared element transitions
        requireActivity().window.sharedElementEnterTransition = DraweeTransition.createTransitionSet(
            ScalingUtils.ScaleType.CENTER_CROP,
            ScalingUtils.ScaleType.FIT_CENTER,
        )

        // The return transition is the enter transition with its scale types reversed.
        requireActivity().window.sharedElementReturnTransition = DraweeTransition.createTransitionSet(
            ScalingUtils.ScaleType.FIT_CENTER,
            ScalingUtils.ScaleType.CENTER_CROP,
        )

        // The window transitions are set before the base class builds the view.
        super.onViewCreated(view, savedInstanceState)

        // Set up data binding elements
        binding.setArticle(article)
        binding.setListener(itemListener)
        // Tapping the placeholder starts playback and tags it as the first play.
        binding.videoPlaceholder.setOnClickListener {
            continuousPlay = ContinuousPlay.FIRST_PLAY
            playVideo(currentVideo, this, this)
        }

        // Set up the recycler view for viewing related videos
        binding.recyclerView.adapter = feedAdapter

        // Add spacing between the related videos
        binding.recyclerView.addItemDecoration(
            VideoDividerDecoration(
                requireContext(),
                16.dpToPixelsInt(),
            ),
        )
        // The layout is adjusted before data arrives, so the first layout already matches the
        // orientation.
        updateLayoutConstraints()

        // Download article content to populate the related videos
        viewModel.articleLiveData.observe(viewLifecycleOwner, contentObserver)
        // The observer is registered before the download starts, so the result is not missed.
        viewModel.downloadContent(article.id)
    }

    override fun onContinuousPlayRequested() {
        // Play the next recommended video
        val items = viewModel.recommendedVideos.filterIsInstanceTo(ArrayList<Article>())
        continuousPlay = ContinuousPlay.CONTINUOUS_PLAY
        // Index 1 is the article right after the one now playing. This needs at least two articles
        // in recommendedVideos, or it throws.
        playArticle(items[1])
    }

    override fun onArticleSelected(article: Article) {
        super.onArticleSelected(article)
        playArticle(article)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutConstraints()

        // Reset the adapter so the list is laid out again
        binding.recyclerView.adapter = feedAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the overall content type
        template = Template.GENERAL_VIDEO
        contentType = ContentType.VIDEO

        // Pass the article from the arguments to the view model
        arguments?.getParcelable<Article>("args_article")?.let(viewModel::generateShareUrl)
    }

    override fun onResume() {
        super.onResume()

        // Record chartbeat values for video view
        chartBeatProvider.trackView(
            requireContext(),
            currentVideo ?: article.networkArticle,
        )

        // Track the video view unless the activity flag is set
        val activity = getActivity() as DetailActivity
        // The flag is checked before it is cleared, so exactly one resume is skipped after a
        // share.
        if (!activity.isInBackground()) {
            article.networkArticle.let { article ->
                if (article is Video) {
                    analyticsManager.trackVideoView(article)
                }
            }
        }
        activity.setInBackground(false)
    }

    override fun onPause() {
        super.onPause()

        // Reset chartbeat values
        chartBeatProvider.userLeftView(
            currentVideo ?: article.networkArticle,
        )
    }

    /** Plays the second recommended video once a video has ended with autoplay on. */
    override fun onPlaybackEnded() {
        super.onPlaybackEnded()
        // Like continuous play, this takes the second article and needs at least two articles to
        // be present.
        playArticle(
            article = viewModel
                .recommendedVideos
                .filterIsInstanceTo(ArrayList<Article>())[1],
        )
    }

    /**
     * Used to provide a list of up next items for the view component
     *
     * @return a list of articles
     */
    private fun getUpNextArticles(): List<FeedItem> {
        val upNextElements = if (isLandscapeOrientation()) {
            5
        } else {
            4
        }
        val items = viewModel.recommendedVideos
            .filterIsInstanceTo(ArrayList<Article>())
        // Returns the articles after the current one at index 0, capped at upNextElements as an
        // exclusive end. For example, 7 articles in portrait give subList(1, 4), which is 3 items;
        // 3 articles give subList(1, 3), which is 2 items. At least one article must exist or
        // subList throws.
        return items.subList(1, items.size.takeIf { size ->
            size < upNextElements
        } ?: upNextElements)
    }

    private fun playArticle(article: Article) {
        // Pass the selected video to the view model
        viewModel.generateShareUrl(article)

        // Reset chartbeat values
        chartBeatProvider.userLeftView(currentVideo)

        // Replace the first item with the content
        viewModel.recommendedVideos.apply {
            // Reorders so the chosen article leads and the previous lead moves to the end. For
            // example, [A, B, C, D] with C chosen becomes [B, C, D], then [B, D], then [C, B, D],
            // and finally [C, B, D, A]. removeAt(0) throws on an empty list.
            val current = this.removeAt(0)
            this.remove(article)
            this.add(
                0,
                article,
            )
            this.add(current)
        }
        // Scrolls back to the start so the new lead item is visible.
        binding.recyclerView.scrollToPosition(0)

        updateAnalyticsMetadata(article)

        // Bind the episode
        bindEpisode(
            video = videoPlaylist
                ?.firstOrNull { video ->
                    video.id == article.id
                },
        )

        // Reload the ads for the recommended videos
        adDownloader.cancelAll()
        adDownloader.download(
            viewModel.recommendedVideos.filterIsInstanceTo(
                ArrayList<GoogleAd>(),
            ),
        )
        // The list was reordered in place, so the whole dataset is refreshed.
        feedAdapter.notifyDataSetChanged()
        binding.setArticle(article)
        // The article was just inserted at 0, so indexOf finds it there.
        currentIndex = viewModel.recommendedVideos.indexOf(article)

        // Re-synchronize chart analytics values for the current player instance
        chartBeatProvider.trackView(
            requireContext(),
            currentVideo,
        )

        // Play the selected video
        playVideo(currentVideo, this, this)
    }

    /**
     * For all events emitted from the embedded video component, dispatches them to the
     * Adobe analytics handler.
     *
     * @param event object that can be used to discriminate between various actions
     */
    override fun onVideoEvent(event: VideoEvent) {
        // Events can arrive after the fragment is detached. Tracking reads the article and the
        // activity-scoped state, so the event is dropped instead.
        if (host == null) return
        analyticsManager.trackVideoEvent(
            event,
            Template.GENERAL_VIDEO,
            videoPlayerType,
            continuousPlay,
            article,
            currentVideo,
            playerFragment?.getPlaybackInfo(),
        )
    }

    private fun updateAnalyticsMetadata(article: Article) {
        val videoData = article.networkArticle
        val ads = viewModel
            .recommendedVideos
            .filterIsInstanceTo(ArrayList<GoogleAd>())

        // Collect all the keywords/categories for analytics tracking
        val keywords = when (videoData?.kind) {
            // Video content uses only its keywords. Other kinds combine categories and tags.
            // joinToString separates them with ", ", so [News] and [Local] give "News, Local".
            Kind.VIDEO -> listOf(videoData?.keywords.orEmpty()).flatten().joinToString()
            else -> listOf(
                videoData?.categories.orEmpty(),
                videoData?.tags.orEmpty(),
            )
                .flatten()
                .joinToString()
        }

        val videoDuration = videoData?.videoInfo?.duration.orEmpty()

        // Every ad in the list gets the same targeting, which ties the ads to the article now
        // shown.
        ads.forEach { item ->
            item.targeting.setContentUrl(contentUrl = article.contentId)
            item.targeting.setCustomTargeting(customTargeting = article.contentId)
            item.targeting.setAnalyticsTags(analyticsTags = keywords)
            item.targeting.setContentLength(contentLength = videoDuration)
            // Resets each ad loader after its targeting is changed.
            item.adLoader.resetAdReviewAdapter()
        }
    }

    private fun updateLayoutConstraints() {
        // Each orientation reapplies its constraints, so a turn back to portrait restores the
        // portrait layout. Only landscape sets the lead flag; portrait clears it.
        val set = ConstraintSet()
        // ConstraintSet.load inflates the layout under the current configuration. Its constraints
        // are then copied onto the live layout.
        set.load(requireContext(), R.layout.fragment_video_detail)
        set.applyTo(binding.constraintLayout)
        feedAdapter.setHasLead(isLandscapeOrientation() && requireContext().isDarkMode())
    }

    companion object {
        fun createInstance(article: Article) =
            VideoDetailFragment().apply {
                // onCreate reads the article back under this key.
                arguments = bundleOf("args_article" to article)
            }
    }
}
