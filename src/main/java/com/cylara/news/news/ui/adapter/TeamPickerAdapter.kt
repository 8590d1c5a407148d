/*
 * Lists teams to pick from, with one TeamPickerViewHolder per row built from a
 * TeamPickerItemBinding and given the listener that reports a selection.
 */
package com.cylara.news.news.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.TeamPickerItemBinding
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.adapter.viewholders.TeamPickerViewHolder

class TeamPickerAdapter(private val teamPickerListener: TeamPickerListener): RecyclerView.Adapter<TeamPickerViewHolder>() {

    /**
     * Stays null until setTeams runs, and getItemCount reports 0 until then, so onBindViewHolder's
     * !! is reached only once a list is set.
     */
    private var teams: ArrayList<TeamConfig>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamPickerViewHolder {
        return TeamPickerViewHolder(
            TeamPickerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), teamPickerListener
        )
    }

    override fun onBindViewHolder(holder: TeamPickerViewHolder, position: Int) {
        holder.bind(teams!![position])
    }

    override fun getItemCount(): Int {
        teams?.let {
            return it.size
        } ?: return 0
    }

    /**
     * Keeps the caller's list itself and notifies nothing, so a notify call must follow unless
     * this runs before the rows are first laid out.
     */
    fun setTeams(teams: ArrayList<TeamConfig>) {
        this.teams = teams
    }

    /**
     * Listener for the [TeamPickerAdapter].
     */
    interface TeamPickerListener {
        fun onTeamSelected(team: TeamConfig)
    }
}
