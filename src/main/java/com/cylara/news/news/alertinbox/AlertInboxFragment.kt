/*
 * Shows the inbox's alerts from a view model scoped to the activity. It stamps the visit time and
 * asks for the alerts on every resume. One LiveData observer switches between the list and the
 * empty view and feeds the adapter. Rows come in two kinds: a header whose button clears the
 * alerts, then one card per alert. A tap on a card is tracked first, then handed to the view
 * model, and then the row is redrawn.
 */
package com.cylara.news.news.alertinbox

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.home.databinding.AlertCardBinding
import com.cylara.news.home.databinding.AlertCardHeaderBinding
import com.cylara.news.home.databinding.FragmentAlertInboxBinding
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.nbcuni.nbcots.nbcboston.android.R
import com.urbanairship.messagecenter.Message
import javax.inject.Inject

/**
 * The alerts tab of the news pager: the inbox's alerts under a header that clears them, or the
 * empty view. Pull to fetch the inbox again; a tap opens the alert as its push would.
 */
class AlertInboxFragment : HiltInjectedFragment(R.layout.fragment_alert_inbox) {

    companion object {
        fun newInstance() = AlertInboxFragment()
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    /**
     * The view model is shared with other fragments of the same activity and outlives this
     * fragment's view.
     */
    private val viewModel: AlertInboxViewModel by activityViewModels()

    override fun injectInto(component: Any) = (component as AlertInboxFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAlertInboxBinding.bind(view)
        val adapter = AlertsAdapter()
        binding.alertList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // The spinner stays on until the view model invokes this callback.
            viewModel.refresh { binding.refreshLayout.isRefreshing = false }
        }
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed
        // and starts again with a new one.
        viewModel.alerts.observe(viewLifecycleOwner) { alerts ->
            binding.emptyGroup.isVisible = alerts.isEmpty()
            binding.alertList.isVisible = alerts.isNotEmpty()
            adapter.alerts = alerts
        }
    }

    override fun onResume() {
        super.onResume()
        // The time is stored in epoch milliseconds on each resume, before the load is requested.
        preferenceStorage.setAlertInboxLastVisitTime(System.currentTimeMillis())
        viewModel.loadAlerts()
    }

    /**
     * The holder keeps the common binding type because it serves both the header and the card
     * layouts.
     */
    private class AlertHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class AlertsAdapter : RecyclerView.Adapter<AlertHolder>() {
        var alerts: List<Message> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows, the header included.
                notifyDataSetChanged()
            }

        /**
         * For example, three alerts give four rows, the header plus three cards, while no alerts
         * give no rows and no header.
         */
        override fun getItemCount() = if (alerts.isEmpty()) 0 else alerts.size + 1

        /**
         * The layout ids double as view types, so onCreateViewHolder can compare against them
         * directly.
         */
        override fun getItemViewType(position: Int) = if (position == 0) R.layout.alert_card_header else R.layout.alert_card

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertHolder {
            val inflater = LayoutInflater.from(parent.context)
            return AlertHolder(if (viewType == R.layout.alert_card_header) {
                AlertCardHeaderBinding.inflate(inflater, parent, false).apply {
                    // The clear listener is set once, when the header is created, since the header
                    // needs no data per bind.
                    clearButton.setOnClickListener { viewModel.clearAlerts() }
                }
            } else {
                AlertCardBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: AlertHolder, position: Int) {
            // For the header at position 0, getOrNull(-1) is null and the method returns. Position
            // 1 binds alerts[0], and position n binds alerts[n-1].
            val alert = alerts.getOrNull(position - 1) ?: return
            // Only positions after 0 get this far, and those use alert_card, so the binding is an
            // AlertCardBinding.
            with(holder.binding as AlertCardBinding) {
                alertTitle.text = alert.title
                // The relative time, such as "5 minutes ago", is computed at bind time and changes
                // only when the row is bound again.
                alertTime.text = DateUtils.getRelativeTimeSpanString(alert.sentDateMS)
                unreadIndicator.isVisible = !alert.isRead
                root.setOnClickListener {
                    analyticsManager.trackClick(alert.title.orEmpty(), Template.ALERT_INBOX)
                    viewModel.openAlert(alert)
                    // This redraws the row so that the unread indicator reads the alert's isRead
                    // again after openAlert.
                    notifyItemChanged(position)
                }
            }
        }
    }
}
