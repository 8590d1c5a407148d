package com.cylara.news.weather.interactiveradar.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.home.databinding.MapLayerSettingsBinding
import com.cylara.news.home.databinding.RadarLayerBinding
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The radar's layer settings: one radar layer, any overlays and one map type, each saved in the
 * preferences as it is tapped. The close button leaves.
 */
class MapLayerSettingsFragment : HiltMapLayerSettingsFragment(R.layout.fragment_map_layer_settings) {

    lateinit var analyticsManager: AnalyticsManager
    lateinit var preferenceStorage: PreferenceStorage

    private val binding by FragmentViewBindingPropertyDelegate(this, MapLayerSettingsBinding::bind)

    private enum class Group { LAYER, OVERLAY, MAP_TYPE }

    private class Row(val group: Group, val name: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener { parentFragmentManager.popBackStack() }
        fun rows(group: Group, array: Int) = resources.getStringArray(array).map { Row(group, it) }
        val rows = rows(Group.LAYER, R.array.radar_layers) + rows(Group.OVERLAY, R.array.radar_overlays) +
            rows(Group.MAP_TYPE, R.array.radar_map_types)
        binding.layersRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.layersRecycler.adapter = RowsAdapter(rows)
    }

    private fun isChecked(row: Row) = when (row.group) {
        Group.LAYER -> InteractiveRadarManager.selectedLayer(resources, preferenceStorage) == row.name
        Group.OVERLAY -> row.name in preferenceStorage.selectedOverlays
        Group.MAP_TYPE -> InteractiveRadarManager.selectedMapType(resources, preferenceStorage) == row.name
    }

    private fun select(row: Row) = when (row.group) {
        Group.LAYER -> preferenceStorage.setSelectedRadarLayerName(row.name)
        Group.OVERLAY -> preferenceStorage.setSelectedOverlays(
            preferenceStorage.selectedOverlays.let { if (row.name in it) it - row.name else it + row.name }
        )
        Group.MAP_TYPE -> preferenceStorage.setSelectedMapType(row.name)
    }

    private class RowHolder(val binding: RadarLayerBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RowsAdapter(private val rows: List<Row>) : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(RadarLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.binding.checkedText.apply {
                text = row.name
                setCheckMarkDrawable(
                    if (row.group == Group.OVERLAY) R.drawable.map_layer_check else R.drawable.map_layer_radio
                )
                isChecked = isChecked(row)
                setOnClickListener {
                    select(row)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
