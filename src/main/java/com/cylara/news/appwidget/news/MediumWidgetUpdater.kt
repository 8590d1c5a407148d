package com.cylara.news.appwidget.news

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.cylara.news.HomeActivity
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Draws the list-based layout. Every instance lands here, since isLargeWidget returns false.
 */
object MediumWidgetUpdater {


    /**
     * Updates a medium-sized news widget with a list view of articles.
     *
     * Sets up a [RemoteViewsService] to populate the widget's article list, configures
     * the pending intent template that opens the home screen, and displays loading state
     * if no data is available.
     *
     * @param context Application context
     * @param appWidgetId ID of the widget to update
     * @param alpha Visibility of the loading text (0 = hidden, otherwise visible)
     */
    fun updateWidget(context: Context, appWidgetId: Int, alpha: Int) {

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_news_medium)

        val remoteAdapterIntent = Intent(context, NewsWidgetRemoteViewsService::class.java)
        // The widget id tells the factory which instance it is filling.
        remoteAdapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setRemoteAdapter(R.id.lv_widget_news_medium_feed, remoteAdapterIntent)

        // These loading views also serve as the list's empty view, so the reload tap works
        // whenever the adapter has no rows.
        setupLoadingViews(context, views, alpha)

        // Set the empty view
        views.setEmptyView(R.id.lv_widget_news_medium_feed, R.id.rl_news_widget_medium_on_loading)

        val homeIntent = Intent(context, HomeActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeIntent.action = Intent.ACTION_MAIN
        homeIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        // FLAG_MUTABLE is needed because each row's fill-in intent is merged into this template.
        // An immutable template would ignore the fill-ins.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            homeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Makes the factory reload its data, so the rows reflect the current cache.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_widget_news_medium_feed);

        views.setPendingIntentTemplate(
            R.id.lv_widget_news_medium_feed,
            pendingIntent
        )

        // Update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Sets up loading state views and click behavior.
     *
     * Shows/hides loading text views based on alpha value and configures
     * reload intent for tap interaction.
     *
     * @param context Application context
     * @param views RemoteViews to configure
     * @param alpha Visibility state (0 = hidden, otherwise visible)
     */
    fun setupLoadingViews(
        context: Context,
        views: RemoteViews,
        alpha: Int
    ) {
        // This action must equal ACTION_RELOAD in the provider, which schedules the one-time
        // fetch.
        val intent = Intent(context, NewsAppWidgetProvider::class.java)
        intent.action = "com.cylara.news.appwidget.ACTION_RELOAD"

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        )
        // INVISIBLE rather than GONE keeps the layout's size while the text is hidden.
        views.setViewVisibility(
            R.id.tv_news_widget_medium_eyebrow_on_loading,
            if (alpha == NewsAppWidgetProvider.IMAGE_ALPHA_OFF) View.INVISIBLE else View.VISIBLE
        )
        views.setViewVisibility(
            R.id.tv_news_widget_medium_body_on_loading,
            if (alpha == NewsAppWidgetProvider.IMAGE_ALPHA_OFF) View.INVISIBLE else View.VISIBLE
        )
        views.setOnClickPendingIntent(R.id.rl_news_widget_medium_on_loading, pendingIntent)
    }
}
