/*
 * Shows one scores page and keeps it current. onViewCreated wires pull to refresh and an observer
 * of the view model's games, then loads scores every refreshInterval while the view is resumed.
 * Each result goes to show, which swaps in a loading card, the games card or a no-scores view, and
 * tracks the page view at most once between pauses.
 */
package com.cylara.news.nbcsports.scores.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.home.databinding.FragmentScoreCardBinding
import com.cylara.news.home.databinding.LayoutLoadingScoreCardBinding
import com.cylara.news.home.databinding.LayoutScoreCardBinding
import com.cylara.news.home.databinding.LiveGameCardItemBinding
import com.cylara.news.home.databinding.NoScoresAvailableViewBinding
import com.cylara.news.nbcsports.scores.ScoreViewModel
import com.cylara.news.network.Resource
import com.cylara.news.network.model.Matchup
import com.cylara.news.network.model.config.NavItem
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One scores page: a loading card, then the card of its games, or the "no scores" view when there
 * are none or they could not be had. While shown, the games are fetched again every poll interval.
 */
class ScoreCardFragment : HiltInjectedFragment(R.layout.fragment_score_card) {

    companion object {
        fun newInstance(navItem: NavItem) = ScoreCardFragment().apply {
            // The view model reads its page from its saved state under this same key; bundleOf
            // throws unless NavItem is a type a Bundle can hold.
            arguments = bundleOf(ScoreViewModel.ARGS_NAV_ITEM to navItem)
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to the fragment, so games outlives a recreated view. loadScores posts Loading only
     * while games is empty, so a new view shows the last result instead.
     */
    private val viewModel: ScoreViewModel by viewModels()

    private var pageTracked = false

    override fun injectInto(component: Any) = (component as ScoreDetailsFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentScoreCardBinding.bind(view)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadScores() }
        // Bound to the view's lifecycle, so the observer is removed at onDestroyView and a new
        // view doesn't stack a second one.
        viewModel.games.observe(viewLifecycleOwner) { show(binding, it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs while the view is resumed and is cancelled when it leaves, so polling stops on
            // pause and restarts with an immediate load. loadScores only launches work, so the
            // delay counts from each start: with 30000 ms, loads start at 0, 30 and 60 s.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    viewModel.loadScores()
                    delay(viewModel.refreshInterval)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the next successful result after returning track the page again.
        pageTracked = false
    }

    private fun show(binding: FragmentScoreCardBinding, result: Resource<List<Matchup>>) {
        binding.refreshLayout.isRefreshing = false
        val content = binding.scoreContent
        // Only one state layout lives in scoreContent at a time; each inflate below attaches its
        // root there.
        content.removeAllViews()
        when {
            result is Resource.Loading -> LayoutLoadingScoreCardBinding.inflate(layoutInflater, content, true)
            // An empty list falls through to the no-scores view with its default text; only an
            // Error sets the unavailable message.
            result is Resource.Success && result.data.isNotEmpty() -> {
                LayoutScoreCardBinding.inflate(layoutInflater, content, true).apply {
                    scoreCardTitle.text = viewModel.navItem?.title
                    gameList.adapter = GamesAdapter(result.data)
                }
                viewModel.pageInfo?.takeIf { !pageTracked }?.let {
                    pageTracked = true
                    analyticsManager.trackPageView(it)
                }
            }
            else -> NoScoresAvailableViewBinding.inflate(layoutInflater, content, true).apply {
                if (result is Resource.Error) messageText.setText(R.string.scores_unavailable)
            }
        }
    }

    private class GamesAdapter(private val games: List<Matchup>) : RecyclerView.Adapter<GamesAdapter.GameHolder>() {
        class GameHolder(val binding: LiveGameCardItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GameHolder(LiveGameCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = games.size

        override fun onBindViewHolder(holder: GameHolder, position: Int) {
            val game = games[position]
            holder.binding.scoreLine.text = holder.itemView.context.getString(R.string.score_line,
                game.away?.name ?: game.away?.abbreviation, game.away?.score ?: "",
                game.home?.name ?: game.home?.abbreviation, game.home?.score ?: "")
        }
    }
}
