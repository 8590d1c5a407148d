package com.cylara.news.core.ui

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.core.extensions.isTablet

/**
 * The app's fragment base: the layout it shows, the device kind, new intents handed on by the
 * activity, and the Chartbeat tracker.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /** Set by BaseFragmentInjector; some fragments read it under the other two names. */
    lateinit var chartbeatTracker: ChartbeatTracker
    val chartbeatManager: ChartbeatTracker get() = chartbeatTracker
    val chartBeatProvider: ChartbeatTracker get() = chartbeatTracker

    val tabletOrNot: Boolean get() = requireContext().isTablet

    fun isTabletDevice(): Boolean = tabletOrNot

    /** Tablet layouts differ by orientation, so a configuration change loads the layout's constraints again. */
    open fun shouldReloadLayout(): Boolean = tabletOrNot

    /** Called by the activity with an intent it received while running. */
    fun handleNewIntent(intent: Intent) = onNewIntent(intent)

    open fun onNewIntent(intent: Intent?) {}

    /** Follows [actionId] only from a destination that has it, so a repeated tap does not throw. */
    fun navigate(navController: NavController, @IdRes actionId: Int) {
        if (navController.currentDestination?.getAction(actionId) != null) navController.navigate(actionId)
    }
}

typealias NbcFragment = BaseFragment
