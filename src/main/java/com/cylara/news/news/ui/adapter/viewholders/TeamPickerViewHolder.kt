package com.cylara.news.news.ui.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.TeamPickerItemBinding
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.adapter.TeamPickerAdapter

/** A team of the team picker: its name; a tap opens the team's section. */
class TeamPickerViewHolder(
    private val binding: TeamPickerItemBinding,
    private val listener: TeamPickerAdapter.TeamPickerListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(team: TeamConfig) {
        binding.teamName.text = team.title
        binding.root.setOnClickListener { listener.onTeamSelected(team) }
    }
}
