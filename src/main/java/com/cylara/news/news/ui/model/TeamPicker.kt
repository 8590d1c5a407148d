/*
 * Feed item holding team configs and a listener, with a binding adapter that shows the teams in a
 * snapping RecyclerView.
 */
package com.cylara.news.news.ui.model

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.adapter.TeamPickerAdapter
import com.nbcuni.nbcots.nbcboston.android.R

data class TeamPicker(
    val teams: ArrayList<TeamConfig>,
    var listener: TeamPickerAdapter.TeamPickerListener
) : FeedItem {
    override val viewType: Int = 26
    override val layoutId: Int = R.layout.team_picker

    companion object {
        @BindingAdapter("teams", "listener")
        @JvmStatic
        fun RecyclerView.bindTeams(teams: ArrayList<TeamConfig>, listener: TeamPickerAdapter.TeamPickerListener) {

            // The adapter and LinearSnapHelper are attached only on the first bind, because a
            // second snap helper cannot be attached to the same RecyclerView; later binds only
            // replace the teams.
            if (adapter == null) {
                this.adapter = TeamPickerAdapter(listener)

                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(this)
            }
            (this.adapter as TeamPickerAdapter).setTeams(teams)
            // Disables item animations when the team list is swapped.
            itemAnimator = null
        }
    }
}
