/*
 * Tells ListAdapter that two rows are the same location when their placeIds match, and that their
 * contents match only when both view models are equal by ==.
 */
package com.cylara.news.weather.settings

import androidx.recyclerview.widget.DiffUtil

class LocationItemDiffCallback : DiffUtil.ItemCallback<LocationItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: LocationItemViewModel,
        newItem: LocationItemViewModel
    ) = oldItem.location.placeId == newItem.location.placeId

    override fun areContentsTheSame(
        oldItem: LocationItemViewModel,
        newItem: LocationItemViewModel
    ) = oldItem == newItem
}
