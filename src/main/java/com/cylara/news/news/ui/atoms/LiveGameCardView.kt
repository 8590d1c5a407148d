/*
 * Rebuilds its rows from a list of LiveEvent: setLiveGames clears the layout and inflates one
 * LiveGameCardItemBinding per game. Each row's score line is filled from the score_line string.
 * LiveGameCardInjector sets the analytics and custom-tab fields from outside.
 */
package com.cylara.news.news.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.home.databinding.LiveGameCardItemBinding
import com.nbcuni.nbcots.nbcboston.android.R
import com.cylara.news.news.ui.model.LiveEvent

/** The live-games row of the top news feed: one score line per game in progress. */
class LiveGameCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Set through LiveGameCardInjector; both are lateinit, so reading either before that throws.
     */
    lateinit var analyticsManager: AnalyticsManager
    lateinit var customTabServiceController: CustomTabServiceController

    fun setLiveGames(events: ArrayList<LiveEvent>) {
        // Clearing first makes each call replace the rows instead of adding to them; an empty list
        // leaves the view empty.
        removeAllViews()
        events.forEach { game ->
            val row = LiveGameCardItemBinding.inflate(LayoutInflater.from(context), this, false)
            // A null score is passed into the format as an empty string.
            row.scoreLine.text = context.getString(R.string.score_line,
                game.awayAbbreviation, game.awayScore.orEmpty(), game.homeAbbreviation, game.homeScore.orEmpty())
            addView(row.root)
        }
    }
}

/** The member setters the component calls for LiveGameCardView. */
object LiveGameCardInjector {
    @JvmStatic
    fun injectAnalytics(instance: LiveGameCardView, analyticsManager: AnalyticsManager) {
        instance.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun injectCustomTabServiceController(instance: LiveGameCardView, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }
}
