/*
 * List adapters for the Discover screen. Trending tiles come from a list fixed when the adapter is
 * built. Menu packages go through ListAdapter, so DiffUtil updates only the rows that changed.
 * Both adapters inflate a single-TextView row into TitleViewHolder through inflateTitle, and they
 * hand the tapped item to their listener interface.
 */
package com.cylara.news.news.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.network.model.config.Tile
import com.cylara.news.news.ui.model.MenuItem
import com.nbcuni.nbcots.nbcboston.android.R

interface OnTrendingClickListener {
    fun onTrendingClick(trending: Tile)
}

/** A row holding one title text. */
class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The click handler is set again on every bind, so a recycled row reports the item it shows
     * now.
     */
    fun bind(title: String?, onClick: () -> Unit) {
        (itemView as TextView).text = title
        itemView.setOnClickListener { onClick() }
    }
}

/**
 * Shared by both adapters. attachToRoot is false because the RecyclerView adds the row itself. The
 * layout's root must be a TextView, or the cast in bind fails.
 */
private fun inflateTitle(parent: ViewGroup, layout: Int) =
    TitleViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

/** The trending stories of the Discover screen. */
class TrendingAdapter(private val tiles: List<Tile>, private val listener: OnTrendingClickListener) :
    RecyclerView.Adapter<TitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateTitle(parent, R.layout.trending_card_item)

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val tile = tiles[position]
        holder.bind(tile.title) { listener.onTrendingClick(tile) }
    }

    // The tiles are fixed when the adapter is built, so showing new tiles needs a new adapter.
    override fun getItemCount() = tiles.size
}

/** The latest or popular packages of the Discover screen. */
class MenuPackageAdapter(private val listener: OnMenuClickListener) :
    ListAdapter<MenuItem, TitleViewHolder>(object : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * Rows with the same url count as the same package, so a new title on an existing url
         * shows as an update, not as a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.url == newItem.url
        /**
         * Equality of the whole item decides whether the row is bound again.
         */
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
    }) {

    interface OnMenuClickListener {
        fun onMenuClick(menu: MenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateTitle(parent, R.layout.layout_menu_item)

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.title) { listener.onMenuClick(item) }
    }
}

/** A divider between package rows. */
class PackageItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
