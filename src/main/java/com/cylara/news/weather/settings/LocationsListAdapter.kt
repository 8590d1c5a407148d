/*
 * Shows location view models in a RecyclerView and turns row clicks into calls on its Listener.
 * The adapter keeps its own items list next to the one given to submitList. Item count and binding
 * read that local list, so rows come from setItems rather than submitList alone. Edit mode and the
 * selected location are adapter-wide state applied to each row in bind, so changing either one
 * rebinds every row. In selectable mode a tap picks one location; otherwise a tap toggles the row
 * or is forwarded to the listener.
 */
package com.cylara.news.weather.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.data.room.model.isGpsLocation
import com.cylara.news.home.databinding.LocationAlertItemBinding
import com.nbcuni.nbcots.nbcboston.android.R
import java.util.Collections

/**
 * Renders a list of preferred locations.
 */
class LocationsListAdapter constructor(
    private val listener: Listener,
    private val selectable: Boolean
) :
    ListAdapter<LocationItemViewModel, LocationsListAdapter.LocationViewHolder>(LocationItemDiffCallback()) {

    private var selectedLocation: LocationEntity? = null

    private var editMode: Boolean = false

    private var items: List<LocationItemViewModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = LocationAlertItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the item one slot at a time. Moving from 1 to 3 swaps (1,2)
            // then (2,3), so the item lands at 3 and the two items between move up by one.
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)

        val locations = ArrayList<LocationEntity>()
        // Every item's sortOrder is rewritten to its new index and the whole list is reported, so
        // each drag step sends a full reordered list to the listener.
        items.forEachIndexed { index, locationItemViewModel ->
            locationItemViewModel.location.sortOrder = index
            locations.add(locationItemViewModel.location)
        }
        listener.onListChanged(locations)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds all rows so bind reapplies isExpanded and the visibility of the switch and the
        // delete icon.
        notifyItemRangeChanged(0, items.size)
    }

    fun setItems(value: List<LocationItemViewModel>) {
        items = value
        submitList(value)
    }

    inner class LocationViewHolder constructor(
        private val binding: LocationAlertItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            with(binding) {
                rootLayout.setOnClickListener(this@LocationViewHolder)
                imgInfoDelete.setOnClickListener(this@LocationViewHolder)
                alertSettingsView.setPermissionListener(this@LocationViewHolder)
            }
        }

        fun bind(item: LocationItemViewModel) {
            // Set before the selection below, because expanding clears isSelected; in selectable
            // mode the selection is then recomputed.
            item.isExpanded = isEditMode()
            binding.viewModel = item
            binding.root.tag = item
            if (selectable) {
                // With nothing selected yet, a location with alerts on starts out selected
                item.isSelected = if (selectedLocation != null || !item.location.isAlertsEnabled) {
                    selectedLocation?.placeId == item.location.placeId
                } else {
                    true
                }
            }
            with(binding.switchLocation) {
                // The switch shows only for a GPS row outside edit mode, and the delete icon only
                // for a non-GPS row in edit mode, so no row shows both.
                visibility = if (item.isGpsLocation && !isEditMode()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            with(binding.imgInfoDelete) {
                visibility = if (item.isGpsLocation || !isEditMode()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        override fun onClick(view: View) = when (view.id) {
            R.id.collapsedView -> {
                val item = binding.root.tag as LocationItemViewModel
                if (item.location.isGpsLocation() && !item.location.hasLocationAccess) {
                    listener.onPermissionRequested(true)
                } else {
                    if (selectable) {
                        selectedLocation = item.location
                        // Rebinding every row lets bind mark only the row whose placeId matches
                        // the new selection.
                        notifyDataSetChanged()
                    } else {
                        when {
                            item.location.isAlertsEnabled || isEditMode() -> {
                                // Toggles the selection, but an expanded row always ends up
                                // unselected.
                                item.isSelected = !item.isSelected && !item.isExpanded
                            }
                            else -> listener.onLocationClicked(item.location)
                        }
                    }
                }
            }
            R.id.img_info_delete -> {
                val item = binding.root.tag as LocationItemViewModel
                listener.onLocationDeleteRequested(item.location)
            }
            R.id.location -> {
                listener.onPermissionRequested(false)
            }
            else -> { /* Do nothing */ }
        }
    }

    interface Listener {
        fun onListChanged(list: ArrayList<LocationEntity>)
        fun onPermissionRequested(openGpsSettings: Boolean)
        fun onLocationClicked(locationEntity: LocationEntity)
        fun onLocationDeleteRequested(locationEntity: LocationEntity)
    }
}
