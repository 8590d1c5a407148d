/*
 * Feed header showing how many search results were found.
 */
package com.cylara.news.news.ui.model

import android.view.View
import com.nbcuni.nbcots.nbcboston.android.R

data class SearchResultsHeader(
    val resultsCount: Int = 0
) : FeedItem {
    override val viewType: Int = 9
    override val layoutId: Int = R.layout.layout_search_results_header

    fun getResultsCountText(view: View): String {
        // A zero count yields empty text; any other count is formatted into search_result_count.
        return if (resultsCount != 0) {
            view.context.getString(R.string.search_result_count, resultsCount)
        } else {
            ""
        }
    }
}
