package com.cylara.news.appwidget.news

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.signature.ObjectKey
import com.cylara.news.appwidget.news.NewsAppWidgetProvider.Companion.BUNDLE_KEY_EXTRAS
import com.cylara.news.appwidget.news.NewsAppWidgetProvider.Companion.BUNDLE_KEY_WIDGET_ARTICLE_POSITION
import com.cylara.news.appwidget.news.NewsAppWidgetProvider.Companion.BUNDLE_KEY_WIDGET_SELECTED_ARTICLE
import com.cylara.news.appwidget.news.NewsAppWidgetProvider.Companion.BUNDLE_KEY_WIDGET_SIZE
import com.cylara.news.appwidget.news.NewsAppWidgetProvider.Companion.BUNDLE_KEY_WIDGET_TYPE
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.glide.ColorOverlayTransformation
import com.cylara.news.network.model.Article
import com.cylara.news.network.model.ContentItem
import com.cylara.news.network.model.State
import com.nbcuni.nbcots.nbcboston.android.R

import java.util.ArrayList

/**
 * Object responsible for updating small-sized news widgets.
 *
 * This updater handles the configuration of small news widgets, including background image
 * loading into an app widget target, text content formatting, click handling, and loading state display.
 * It supports both article content and loading states with proper color management.
 */
object SmallWidgetUpdater {

    /**
     * Updates a small widget with the first article from the provided content list.
     *
     * This method configures the widget layout, sets up click handlers for deep linking,
     * applies content formatting based on breaking news status, and loads the background image.
     * If no articles are available, it displays the loading state instead.
     *
     * @param context The application context
     * @param appWidgetId The ID of the widget to update
     * @param contentItems The list of content items, or null if not available
     */
    fun updateWidget(
        context: Context,
        appWidgetId: Int,
        contentItems: ArrayList<ContentItem>?,
    ) {

        // Only the first item is shown. A null or empty list, or a first item that is not an
        // Article, draws the loading state with visible text instead.
        val firstArticle = contentItems?.firstOrNull()

        (firstArticle as? Article)?.let { article ->

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_news_small)

            val intent = Intent(context, NewsAppWidgetProvider::class.java)
            intent.action = "com.cylara.news.appwidget.ACTION_NAV"
            // Because the article URL is the data, each article gets its own PendingIntent. With
            // request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent only has its extras
            // replaced.
            intent.data = Uri.parse(article.url)

            // trackWidgetClick reads these back and builds the event name "news - s - 1".
            val extras = Bundle().apply {
                putString(BUNDLE_KEY_WIDGET_TYPE, "news")
                putString(BUNDLE_KEY_WIDGET_SIZE, "s")
                putInt(BUNDLE_KEY_WIDGET_ARTICLE_POSITION, 1)
                putParcelable(BUNDLE_KEY_WIDGET_SELECTED_ARTICLE, firstArticle)
            }

            intent.putExtra(BUNDLE_KEY_EXTRAS, extras)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            views.setOnClickPendingIntent(R.id.rl_news_widget, pendingIntent)


            var eyebrowText = article.eyebrow?.text

            // Both breaking states replace the article eyebrow with the breaking string and
            // colour. Otherwise the article's own eyebrow, possibly null, is shown in primaryDark.
            val eyebrowColorRes: Int = when (article.status?.state) {
                State.BREAKING -> {
                    eyebrowText = context.getText(R.string.breaking).toString()
                    R.color.news_widget_eyebrow_breaking
                }

                State.BREAKING_WITH_EYEBROW -> {
                    eyebrowText = context.getText(R.string.breaking).toString()
                    R.color.news_widget_eyebrow_breaking
                }

                else -> {

                    R.color.primaryDark
                }
            }

            views.setTextViewText(R.id.tv_news_widget_eyebrow, eyebrowText)

            views.setTextColor(R.id.tv_news_widget_eyebrow, context.getColor(eyebrowColorRes))

            views.setTextViewText(R.id.tv_news_widget_body, article.title)
            // The image arrives asynchronously through the target, after updateAppWidget below has
            // already pushed the text.
            loadBackgroundImage(
                context = context,
                appWidgetId = appWidgetId,
                views = views,
                imageUrl = article.image?.url
            )

            appWidgetManager.updateAppWidget(appWidgetId, views)
        } ?: showLoadingState(context, appWidgetId, NewsAppWidgetProvider.IMAGE_ALPHA_ON)
    }

    /**
     * Loads and displays the background image for the widget using an app widget target.
     *
     * This method:
     * - Calculates the image dimensions from the widget's minimum width and the configured height
     * - Creates an app widget target for the background view
     * - Applies a color overlay transformation
     * - On API 30 and below, also applies a padding-based transformation
     *
     * @param context The application context
     * @param appWidgetId The ID of the widget being updated
     * @param views The RemoteViews object for the widget
     * @param imageUrl The URL of the background image to load, or null
     */
    fun loadBackgroundImage(
        context: Context,
        appWidgetId: Int,
        views: RemoteViews,
        imageUrl: String?
    ) {
        // The widget's minimum width, which AppWidgetManager gives in dp, converted to pixels.
        val imageWidth =
            AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).dpToPixelsInt()

        // The height comes from a fixed dimension resource, not from the widget options.
        val imageHeight =
            context.resources.getDimensionPixelSize(R.dimen.app_widget_news_min_width)

        val imagePadding =
            context.resources.getDimensionPixelSize(R.dimen.app_widget_background_padding)

        // When the bitmap is ready, the target sets it on iv_news_widget_background and updates
        // this widget itself.
        val layeredImageViewTarget = AppWidgetTarget(
            context,
            imageWidth,
            imageHeight,
            R.id.iv_news_widget_background,
            views,
            appWidgetId
        )
        // The key covers the URL and both sizes, so a resized widget does not reuse a bitmap built
        // for the old size. For example, URL u at 300 by 150 px gives "u/300-150", and a null URL
        // gives "null/300-150".
        val signature = ObjectKey("$imageUrl/$imageWidth-$imageHeight")
        // API 31 and up applies the overlay alone.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Glide
                .with(context)
                .asBitmap()
                .load(imageUrl)
                .override(imageWidth, imageHeight)
                .signature(signature)
                .transform(
                    MultiTransformation(
                        ColorOverlayTransformation(
                            context.getColor(R.color.news_widget_background_overlay)
                        ),
                    )
                )
                .into(
                    layeredImageViewTarget,
                )
        } else {

            // API 30 and below also applies RoundedCorners(imagePadding) after the overlay.
            Glide
                .with(context)
                .asBitmap()
                .load(imageUrl)
                .override(imageWidth, imageHeight)
                .signature(signature)
                .transform(
                    MultiTransformation(
                        ColorOverlayTransformation(
                            context.getColor(R.color.news_widget_background_overlay)
                        ),
                        RoundedCorners(imagePadding)
                    )
                )
                .into(
                    layeredImageViewTarget,
                )
        }
    }

    /**
     * Displays the loading state for the small widget.
     *
     * This method shows the layout with a reload click handler and configures
     * the visibility of loading text elements based on the provided alpha value.
     *
     * @param context The application context
     * @param appWidgetId The ID of the widget to update
     * @param alpha The visibility level - if IMAGE_ALPHA_ON, text is visible; if IMAGE_ALPHA_OFF, text is invisible
     */
    fun showLoadingState(
        context: Context,
        appWidgetId: Int,
        alpha: Int
    ) {
        // on loading state, tapping the widget triggers a reload
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_news_small_loading)

        // Same component, action and request code as the medium widget's reload, so both layouts
        // share one PendingIntent.
        val intent = Intent(context, NewsAppWidgetProvider::class.java)
        intent.action = "com.cylara.news.appwidget.ACTION_RELOAD"
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // INVISIBLE keeps the loading layout's size while the text is hidden.
        views.setViewVisibility(
            R.id.tv_news_widget_eyebrow_on_loading,
            if (alpha == NewsAppWidgetProvider.IMAGE_ALPHA_OFF) View.INVISIBLE else View.VISIBLE
        )
        views.setViewVisibility(
            R.id.tv_news_widget_body_on_loading,
            if (alpha == NewsAppWidgetProvider.IMAGE_ALPHA_OFF) View.INVISIBLE else View.VISIBLE
        )
        views.setOnClickPendingIntent(
            R.id.rl_news_widget_on_loading,
            pendingIntent
        )

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }


}
