package com.cylara.news.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.LoadStateItemBinding
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

/**
 * [ViewHolder] used to display the current [LoadState] when paging data
 *
 * @param parent - parent [ViewGroup] to use as a handle for inflating our views.
 * @param retry - lambda function to execute on our retry button click.
 */
class LoadStateViewHolder(
    parent: ViewGroup,
    retry: () -> Unit
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.load_state_item, parent, false)
    ) {

    /**
     * Binds to the view inflated in the constructor rather than inflating again.
     */
    private val binding = LoadStateItemBinding.bind(itemView)
    val progressBar: ProgressBar = binding.progressBar
    val errorMessage: TextView = binding.errorMsg
    val retryButton: Button = binding.retryButton

    init {
        retryButton.setOnClickListener {
            retry()
        }
    }

    /**
     * Bind our [LoadState] to our view, configuring what visibilities should be applied
     *
     * @param loadState - the state of paged loading, used here to determine what should be shown on screen.
     */
    fun bind(loadState: LoadState) {
        // Error text changes only on Error. In other states the old text remains but is hidden
        // below.
        val isError = loadState is LoadState.Error

        if(loadState is LoadState.Error) {
            Timber.e(loadState.error, "Error downloading paged feed")
            errorMessage.text = loadState.error.localizedMessage
        }

        // -------------------------------------------------
        // Set our visibility based on if we're loading or if there was an error
        // -------------------------------------------------
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        // Retry and error message are shown together, only for Error. NotLoading hides all three
        // views.
        retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
