/*
 * Shows the recent search queries as rows of text. A tapped query goes back into the shared
 * SearchViewModel as a new submitted query. update swaps in the whole list and redraws every row.
 */
package com.cylara.news.news.discover.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.data.room.model.RecentSearch
import com.cylara.news.home.databinding.RecentSearchItemsBinding

/** The recent searches list: tapping a row searches that query again. */
class RecentSearchAdapter(private val viewModel: SearchViewModel) :
    RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {

    /**
     * Empty until the first update, so the list starts with no rows.
     */
    private var items: List<RecentSearch> = emptyList()

    fun update(items: List<RecentSearch>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RecentSearchItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val query = items[position].query
        (holder.itemView as TextView).text = query
        // The query is read at bind time, so a recycled row submits the query it shows now.
        holder.itemView.setOnClickListener { viewModel.submitQuery(query) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(binding: RecentSearchItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
