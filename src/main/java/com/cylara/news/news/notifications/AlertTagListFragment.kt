package com.cylara.news.news.notifications

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.customview.widget.Openable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.cylara.news.config.ConfigUtils
import com.cylara.news.nbcsports.scores.ui.HiltInjectedFragment
import com.cylara.news.onboarding.OnBoardingStateViewModel
import com.cylara.news.ui.compose.AlertsListView
import com.nbcuni.nbcots.nbcboston.android.R
import javax.inject.Inject

/** The news alerts settings screen: the push topics a user can follow, each with its switch. */
class AlertTagListFragment : HiltInjectedFragment(R.layout.fragment_alert_tag_list) {

    @Inject
    lateinit var pushNotificationTagsManager: PushNotificationTagsManager

    @Inject
    lateinit var configUtils: ConfigUtils

    private val viewModel: OnBoardingStateViewModel by viewModels()

    override fun injectInto(component: Any) = (component as NotificationPreferenceFragmentInjector).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).addView(ComposeView(requireContext()).apply {
            setContent { AlertsListView(viewModel.uiState, viewModel, hideLivePd = true) }
        })
        // Back returns to the settings, as the settings' own back does (the sheet's nav host is not handed back).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NavigationUI.navigateUp(findNavController(), null as Openable?)
        }
    }
}
