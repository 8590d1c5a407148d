/*
 * Shows articles in a ViewPager2, either from an article passed in the arguments or from content
 * fetched by id for a deep link. onCreate builds the `articles` list and may start a download
 * through the activity-scoped view model. articleObserver then either hands off to a gallery or
 * custom tab and finishes the activity, or replaces the list and calls loadArticles again.
 * loadArticles sets up the pager, and pageChangeCallback keeps `currentPosition` in step to work
 * out swipe direction for analytics. The share and text-size buttons act on whichever page is
 * current.
 */
package com.cylara.news.news.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.HomeActivity
import com.cylara.news.analytics.adobe.ActionModule
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.SwipeDirection
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.gallery.GalleryActivity
import com.cylara.news.home.databinding.FragmentDetailBinding
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.State
import com.cylara.news.news.detail.article.ArticleDetailFragment
import com.cylara.news.news.detail.article.ArticleFragmentAdapter
import com.cylara.news.news.detail.article.TextSize
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.indexOfArticle
import com.cylara.news.utils.DeepLinkIntents
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows one or more pages of article content held by a [ViewPager2].
 */
class DetailFragment : LayoutFragment(R.layout.fragment_detail), View.OnClickListener {

    /**
     * Builds the arguments that onCreate reads back by the same keys; the article may be null when
     * only a content id is known.
     */
    companion object {
        fun newInstance(
            article: Article?,
            sourceId: String,
            isDeeplink: Boolean
        ) = DetailFragment().apply {
            arguments = bundleOf(
                "args_article" to article,
                "contentId" to sourceId,
                "isDeepLink" to isDeeplink
            )
        }
    }

    /**
     * The binding is only usable while the view exists, which is why articleObserver is registered
     * with viewLifecycleOwner.
     */
    private val binding by FragmentViewBindingPropertyDelegate(this, FragmentDetailBinding::bind, null)

    @Inject lateinit var customTabServiceController: CustomTabServiceController
    @Inject lateinit var preferenceStorage: PreferenceStorage
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * The article the pager should open on; articleObserver replaces it when downloaded content
     * arrives.
     */
    private var currentArticle: Article? = null
    /**
     * Stays empty unless a content id was passed; onResume, retry and the observer's lookup all
     * depend on it.
     */
    private var contentId: String = ""

    private val viewModel: ArticleDetailViewModel by activityViewModels<ArticleDetailViewModel>()
    /**
     * Backs the pager and every position lookup in the callback and click handlers.
     */
    private var articles = ArrayList<Article>()

    /**
     * -1 means no page has been selected yet, so the first selection records a position without a
     * swipe event.
     */
    private var currentPosition = -1

    /**
     * Resolved on first use, which is in onCreate after the fragment is attached to its activity.
     */
    private val articleMapper by lazy { viewModel.articleMapper }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val article = it.getParcelable<Article>("args_article")
            article?.let { art ->
                if (!isVideoContent(art.contentType)
                    && !it.getBoolean("isDeepLink"))
                    // Only non-video articles that did not come from a deep link go through
                    // expandArticle; otherwise the pager shows just the one article.
                    articles = articleMapper.expandArticle(art)
                else
                    articles.add(art)
            }

            currentArticle = article
            this.contentId = it.getString("contentId") ?: ""
            // The download only runs for a deep link with an id but no article; its result arrives
            // through articleObserver.
            if (currentArticle == null && contentId.isNotEmpty() && it.getBoolean("isDeepLink")) {
                viewModel.downloadContent(contentId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val article = currentArticle
        // If there is no cached feed for the article, redirect to the home activity
        if (contentId.isEmpty() && article != null
            && NewsFeedCache.instance.get(article.type) == null
        ) {
            // Runs on every resume, so each return to this screen repeats the cache check.
            startActivity(Intent(requireContext(), HomeActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.let {
            // Registered here because the observer touches the binding, which must not outlive the
            // view.
            it.articleLiveData.observe(viewLifecycleOwner, articleObserver)
        }

        // When a deep link has no article yet, `articles` is empty and this does nothing until a
        // download succeeds.
        loadArticles()

        binding.closeButton.setOnClickListener(this)
        binding.resetSize.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        // Without a content id there is nothing to retry, so the tap does nothing.
        binding.retry.setListener {
            if (contentId.isNotEmpty()) {
                viewModel.downloadContent(contentId)
            }
        }
    }

    /**
     * For example, an article with an empty videoId is tracked as ARTICLE, and any other as
     * ARTICLE_LEAD_VIDEO.
     */
    private fun getContentType(article: Article) =
        if (article.videoId.isEmpty())
            ContentType.ARTICLE
        else
            ContentType.ARTICLE_LEAD_VIDEO

    /**
     * Compares against enum names, so a null content type counts as not video.
     */
    private fun isVideoContent(contentType: String?) = contentType == State.VIDEOS.name
        || contentType == State.LATEST_VIDEO.name

    private val articleObserver: Observer<@JvmSuppressWildcards Resource<ArticleResponse>> = Observer {
        // The loading view shows only in the Loading state; Success and Error both hide it.
        binding.loading.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
        when (it) {
            is Resource.Success -> {
                binding.retry.visibility = View.GONE
                // Only a mapped item that is an Article with a matching contentId is used; if none
                // matches, the response is ignored.
                val list = articleMapper.mapArticles(it.data.articles)
                if (list.isNotEmpty()) {
                    (list.find { item ->
                        item is Article && contentId == item.contentId
                    } as? Article)?.let {
                        when {
                            // A gallery opens in GalleryActivity and this activity finishes, so
                            // the pager is never loaded.
                            it.kind == Kind.GALLERY.name -> {
                                startActivity(
                                    GalleryActivity.createArticleIntent(requireContext(), it)
                                )
                                requireActivity().finish()
                            }
                            it.opensInCustomTab -> {
                                customTabServiceController.openCustomTab(
                                    requireActivity(),
                                    CustomTabsIntent.Builder(customTabServiceController.session)
                                        .build(),
                                    Uri.parse(it.url + if (it.kind == "POST") it.urlParam else "")
                                )
                                requireActivity().finish()
                            }
                            else -> {
                                // The downloaded article becomes the only page, and loadArticles
                                // runs again with it.
                                currentArticle = it
                                articles = arrayListOf(it)
                                loadArticles()
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                // The failure is shown as the retry view; the exception is only logged at debug
                // level.
                binding.retry.visibility = View.VISIBLE
                Timber.d(it.exception.toString())
            }
            else -> {}
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.closeButton -> {
                (activity as DetailActivity).collapseSheet()
            }
            R.id.resetSize -> {
                // Moves to the next text size, stores it, then reports the new size for the page
                // on screen.
                val newSize = TextSize.fromValue(preferenceStorage.fontSize).nextSize().size
                preferenceStorage.fontSize = newSize
                currentPageArticle()?.let {
                    analyticsManager.trackTextSize(
                        newSize.toString(),
                        Template.GENERAL_ARTICLE,
                        getContentType(it),
                        it
                    )
                }
            }
            R.id.share -> {
                currentPageArticle()?.let { a -> shareArticle(a) }
            }
        }
    }

    /**
     * Returns null when the pager's current item falls outside the list, for example while the
     * list is empty.
     */
    private fun currentPageArticle(): Article? =
        articles.getOrNull(binding.articlePager.currentItem)

    private fun loadArticles() {
        if (articles.size > 0) {
            binding.articlePager.let {
                // Sets a 25 dp page margin, converted to pixels.
                it.setPageTransformer(MarginPageTransformer(dpToPixelsInt(25)))
                configurePager(it)
                // The adapter is created once; later calls keep the existing one.
                if (it.adapter == null)
                    it.adapter = ArticleFragmentAdapter(this, articles)

                // With several pages, currentPosition is set before setCurrentItem, so the
                // onPageSelected that follows sees no change and records no swipe.
                if (articles.size > 1) {
                    binding.singleArticleView.visibility = View.GONE
                    binding.pageIndicator.apply {
                        visibility = View.VISIBLE
                        attachTo(it)
                    }
                    currentArticle?.let { article ->
                        articles.indexOfArticle(article).also { pos ->
                            currentPosition = pos
                            it.setCurrentItem(pos, false)
                        }
                    }
                } else {
                    // A single article is at position 0 and uses the single-article view instead
                    // of the page indicator.
                    currentPosition = 0
                    binding.singleArticleView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun configurePager(viewPager2: ViewPager2) {
        // Disable nested scrolling on the pager's inner RecyclerView
        val recyclerView = viewPager2.children.find { it is RecyclerView }
        recyclerView?.let {
            it.isNestedScrollingEnabled = false
        }
        // loadArticles runs again when a loaded article arrives, so the callback is taken off
        // first: it is registered once.
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun shareArticle(article: Article) {
        (activity as DetailActivity).setInBackground(true)
        // Analytics.
        analyticsManager.trackShare(
            article.pageName,
            article.title,
            article.id,
            Template.GENERAL_ARTICLE,
            getContentType(article)
        )
        startActivity(
            DeepLinkIntents.create(
                article.title,
                viewModel.resolveShareUrl(article)
            )
        )
    }

    private fun updateBottomView(article: Article) {
        binding.articleBottomView.apply {
            visibility = if (article.kind.equals(Kind.VIDEO.name)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Makes the pager lay out again on every scroll state change.
                binding.articlePager.requestLayout()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Prepares the share URL for each selected page; shareArticle later asks
                // resolveShareUrl for it.
                viewModel.generateShareUrl(articles[position])

                // Finds the page's fragment by the tag "f" plus its position; if it is missing or
                // of another type, nothing is fetched.
                val selectedPage: ArticleDetailFragment? = childFragmentManager.findFragmentByTag(
                    "f${position}"
                ) as? ArticleDetailFragment
                selectedPage?.fetchTaboolaContent()

                binding.articlePager.requestLayout()

                (childFragmentManager.findFragmentByTag(
                    "f${currentPosition}"
                ) as? DetailBaseFragment)
                    ?.let { it.removePlayerFragment(it) }

                // For example, going from position 2 to 1 gives SWIPE_RIGHT and from 1 to 2 gives
                // SWIPE_LEFT; from -1 no direction is set and nothing is tracked.
                if (currentPosition != position) {
                    var direction: SwipeDirection? = null
                    if (currentPosition != -1) {
                        direction =
                            if (currentPosition > position) SwipeDirection.SWIPE_RIGHT
                            else SwipeDirection.SWIPE_LEFT
                    }
                    currentPosition = position
                    direction?.let {
                        analyticsManager.trackSwipe(
                            ActionModule.PAGE_SWIPE,
                            it,
                            Template.GENERAL_ARTICLE,
                            articles[position]
                                .analyticsName
                        )
                    }
                }
                // The bottom view is hidden for VIDEO items and shown for every other kind.
                updateBottomView(articles[position])
            }
        }

    /**
     * Lets code outside this class show or hide the progress view.
     */
    internal fun setProgressVisibility(visibility: Int) {
        binding.progress.visibility = visibility
    }
}
