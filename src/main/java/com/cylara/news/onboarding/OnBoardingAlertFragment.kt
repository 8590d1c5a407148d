/*
 * Shows the alert headings and topics from OnBoardingStateViewModel in a list and refills the list
 * whenever the view model's alert rows change. Each switch toggle goes back to the view model,
 * which stores and sends the topic's tag.
 */
package com.cylara.news.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshotFlow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.home.databinding.LayoutOnboardingAlertListItemBinding
import com.cylara.news.home.databinding.LayoutOnboardingAlertTagItemBinding
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.cylara.news.network.getData
import com.cylara.news.news.notifications.AlertItem
import com.cylara.news.news.notifications.PushNotificationTagsManager
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The onboarding alert page in views: the alert headings and topics, each topic with its switch. */
class OnBoardingAlertFragment : HiltInjectedFragment(R.layout.layout_onboarding_alert_list_item) {

    @Inject
    lateinit var pushNotificationTagsManager: PushNotificationTagsManager

    /**
     * Fragment-scoped, so it survives view recreation while the fragment lives.
     */
    private val viewModel: OnBoardingStateViewModel by viewModels()

    override fun injectInto(component: Any) = (component as OnboardingHotTopicsFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AlertTagAdapter()
        LayoutOnboardingAlertListItemBinding.bind(view).alertTagList.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // snapshotFlow emits again when the Compose state's alerts change. The launch is tied
            // to the view's lifecycle, so collection stops when the view is destroyed. Missing
            // data shows as an empty list.
            snapshotFlow { viewModel.uiState.value.alerts }.collect { adapter.items = it.getData().orEmpty() }
        }
    }

    private class TagHolder(val binding: LayoutOnboardingAlertTagItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class AlertTagAdapter : RecyclerView.Adapter<TagHolder>() {
        var items: List<AlertItem> = emptyList()
            set(value) {
                field = value
                // Rebinds every row on each new list.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagHolder(LayoutOnboardingAlertTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            val notification = items[position].notification
            holder.binding.alertTagTitle.text = notification.title
            holder.binding.alertTagSwitch.run {
                // Drops the recycled row's old listener first, so setting isChecked below does not
                // report a change for another topic.
                setOnCheckedChangeListener(null)
                // Only topic rows (type 2) have a switch; heading rows (type 1) hide it.
                isVisible = items[position].type == 2
                isChecked = notification.enabled
                setOnCheckedChangeListener { _, checked -> viewModel.setAlertEnabled(notification, checked) }
            }
        }
    }
}
