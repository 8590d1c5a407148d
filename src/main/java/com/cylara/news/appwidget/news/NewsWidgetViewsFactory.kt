/*
 * Supplies the rows of a home-screen collection widget from the articles held in an in-memory API
 * cache. The widget host calls onCreate and onDataSetChanged, and each copies the Article items of
 * the cached widget-feed response into the shared articles list under a one-permit semaphore;
 * getCount and getViewAt then read that list. Each row gets an eyebrow, the title, a click fill-in
 * intent carrying the article and its position, and an image fetched synchronously through Glide.
 * No network request is made here, so on a cache miss the list keeps what it held before.
 */
package com.cylara.news.appwidget.news

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.Article
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.State
import com.nbcuni.nbcots.nbcboston.android.R
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class NewsWidgetViewsFactory(
    private val appContext: Context,
    intent: Intent,
    private val inMemoryCache: ApiCache<String, ArticleResponse>,
) : RemoteViewsService.RemoteViewsFactory {

    private val lock = Semaphore(1)
    /**
     * Read from the launching intent with INVALID_APPWIDGET_ID as the fallback; in this class it
     * is only logged.
     */
    private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    /**
     * Written by loadArticles and read by bindArticle, both under lock; getCount reads its size
     * without the lock.
     */
    private val articles = ArrayList<Article>()

    override fun onCreate() {
        timber.log.Timber.d("onCreate: appWidgetId: $appWidgetId")

        loadArticles()
    }

    override fun onDataSetChanged() {
        timber.log.Timber.d("onDataSetChanged:")

        loadArticles()
    }

    override fun onDestroy() {
        articles.clear()
    }

    override fun getCount(): Int = articles.size

    override fun getViewAt(position: Int): RemoteViews {
        val rv = RemoteViews(appContext.packageName, R.layout.layout_app_widget_news_medium_feed_item)

        bindArticle(appContext, rv, position)

        return rv
    }

    override fun getLoadingView(): RemoteViews = RemoteViews(appContext.packageName, R.layout.layout_app_widget_news_medium_feed_loading_item)

    override fun getViewTypeCount() = 1

    /**
     * Ids are just positions, which hasStableIds reports as stable.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = true

    private fun loadArticles() {
        // A missing cache entry or null data, content items or list leaves articles unchanged;
        // filterIsInstance drops every content item that is not an Article.
        inMemoryCache.get("/apps/mobile/v8/widget/news")?.let { cached ->
            cached.data?.contentItems?.filterIsInstance<Article>()?.let { items ->
                lock.acquire()
                // Clear and refill happen under one permit, so a row being bound sees either the
                // old list or the new one, never a half-filled one.
                articles.clear()
                articles.addAll(items)
                lock.release()
            }
        }
    }

    private fun bindArticle(context: Context, rv: RemoteViews, position: Int) {
        val article: Article

        lock.tryAcquire(3, TimeUnit.SECONDS)

        try {
            // With no articles the row is returned as the bare inflated layout, with no text,
            // image or click intent.
            if (articles.isEmpty()) return

            // position must be below the list's current size.
            article = articles[position]
        } finally {
            lock.release()
        }

        var eyebrowText = article.eyebrow?.text
        var eyebrowTextColor = R.color.news_widget_medium_text_eyebrow

        // Breaking stories show the breaking label instead of their eyebrow.
        article.status?.state.let {
            // A null status or state matches neither value, so the article's own eyebrow and the
            // default colour stay.
            if (it == State.BREAKING || it == State.BREAKING_WITH_EYEBROW) {
                eyebrowText = context.getText(R.string.breaking).toString()
                eyebrowTextColor = R.color.news_widget_eyebrow_breaking
            }
        }

        rv.setTextViewText(R.id.tv_news_widget_medium_eyebrow, eyebrowText)
        rv.setTextColor(R.id.tv_news_widget_medium_eyebrow, context.getColor(eyebrowTextColor))
        rv.setTextViewText(R.id.tv_news_widget_medium_body, article.title)

        val fillInIntent = Intent()
        // The article URL becomes the intent data, which the widget's click template receives
        // merged in.
        fillInIntent.data = Uri.parse(article.url)

        val fillInExtras = Bundle().apply {
            putString("com.cylara,news.appwidget.widget.type", "news")
            putString("com.cylara.news,appwidget.widget.size", "m")
            // Stored 1-based: the row at position 0 is sent as 1.
            putInt("com.cylara.news.appwidget.widget.article.position", position + 1)
            putParcelable("com.cylara.news.appwidget.widget.selected.article", article)
        }

        fillInIntent.putExtra("com.cylara.news.appwidget.extras", fillInExtras)

        rv.setOnClickFillInIntent(R.id.rl_news_widget_medium_feed_item, fillInIntent)

        // The URL may be null here; it is passed on as it is.
        article.image?.url.let { loadArticleImage(context, rv, it) }
    }

    private fun loadArticleImage(context: Context, rv: RemoteViews, url: String?) {
        // Width and height come from the same dimension, so the image is always square.
        val imageWidth = context.resources.getDimensionPixelSize(R.dimen.app_widget_news_medium_article_image_size)
        val imageHeight = context.resources.getDimensionPixelSize(R.dimen.app_widget_news_medium_article_image_size)
        val imageCornerRadius = context.resources.getDimensionPixelSize(R.dimen.app_widget_news_medium_article_image_corner_radius)

        try {
            // submit().get() blocks the calling thread until Glide delivers the resized, rounded
            // bitmap or fails.
            val bitmap = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .timeout(900000)
                .placeholder(R.drawable.app_widget_news_medium_img_loading)
                .error(R.drawable.app_widget_news_medium_img_loading)
                .override(imageWidth, imageHeight)
                .transform(RoundedCorners(imageCornerRadius))
                .submit()
                .get()

            rv.setImageViewBitmap(R.id.iv_news_widget_medium_news_img, bitmap)
        } catch (e: Exception) {
            // Any failure, including one caused by a null URL, shows the loading drawable instead.
            rv.setImageViewResource(R.id.iv_news_widget_medium_news_img, R.drawable.app_widget_news_medium_img_loading)
        }
    }
}
