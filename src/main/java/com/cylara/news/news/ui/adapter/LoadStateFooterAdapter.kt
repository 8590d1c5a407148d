package com.cylara.news.news.ui.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import timber.log.Timber

/**
 * [LoadStateAdapter] used to show the [LoadState] while paging data.
 *
 * @param retryAction - action to execute on the retry button click
 */
class LoadStateFooterAdapter(private val retryAction: () -> Unit) :
    LoadStateAdapter<LoadStateViewHolder>() {

    init {
        Timber.d("Paged Load State Adapter created")
    }

    /**
     * Every footer view holder shares the one retryAction. LoadStateAdapter shows this item only
     * for Loading and Error by default.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(parent, retryAction)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        Timber.d("binding load state")
        holder.bind(loadState)
    }
}
