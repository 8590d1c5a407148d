/*
 * Hosts the navigation graph and ties it to analytics, deep links, widget work and Firebase in-app
 * messages. New intents are recorded by HomeViewModel and passed to each BaseFragment in the nav
 * host; listeners are registered in onStart and released in onDestroy. After creation it either
 * shows a timed update prompt or starts an update check.
 */
package com.cylara.news

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.ActivityBindingPropertyDelegate
import com.cylara.news.core.other.UpdateChecker
import com.cylara.news.core.ui.BaseActivity
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.firebase.inAppMessage.InAppDialogDisplay
import com.cylara.news.home.databinding.ActivityHomeBinding
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), NavController.OnDestinationChangedListener {

    private val binding:  ActivityHomeBinding by ActivityBindingPropertyDelegate(this, ActivityHomeBinding::inflate)

    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.homeContainer) as NavHostFragment
    }

    /**
     * Built lazily; onDestroy uses it whether or not onResume did, so it may first be created
     * there.
     */
    private val nbcInAppMessageDisplay by lazy { InAppDialogDisplay(this, preferenceStorage, configUtils) }

    @Inject
    lateinit var chartbeatManager: ChartbeatTracker
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var preferenceStorage: PreferenceStorage
    @Inject
    lateinit var configUtils: ConfigUtils
    @Inject
    lateinit var workManager: WorkManager
    @Inject
    lateinit var updateChecker: UpdateChecker

    private val viewModel by viewModels<HomeViewModel>()

    override fun onNewIntentReceived(intent: Intent) {
        super.onNewIntentReceived(intent)
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        viewModel.trackIntent(intent, analyticsManager)

        // Only direct children of the nav host that extend BaseFragment receive the intent; others
        // are skipped.
        navHostFragment.childFragmentManager.fragments.forEach {
            if (it is BaseFragment) {
                it.handleNewIntent(intent)
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationName = (destination as FragmentNavigator.Destination).className
        Timber.d(destinationName)
    }

    override fun onDestroy() {
        nbcInAppMessageDisplay.dismissMessage()
        viewModel.release()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        findNavController(R.id.homeContainer).addOnDestinationChangedListener(this)

        // A pending prompt comes before a plain check: when isUpdatePrompted is true, no check
        // runs unless the user taps OK.
        if (updateChecker.isUpdatePrompted) {
            askAboutUpdates()
        } else if (updateChecker.isUpdateEnabled) {
            updateChecker.checkForUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change to the preference, including the one made by
        // askAboutUpdates in onPostCreate, takes effect the next time the activity resumes.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(!preferenceStorage.isInAppMessagingEnabled())
        if (preferenceStorage.isInAppMessagingEnabled()) { FirebaseInAppMessaging.getInstance().setMessageDisplayComponent(nbcInAppMessageDisplay) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.registerListeners(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        chartbeatManager.trackUserInteraction()
    }

    private fun askAboutUpdates() {
        // Shared by the action and the timer, so the timer stores true only if OK was tapped
        // within the snackbar's 7000 ms.
        var saidOk = false
        preferenceStorage.setInAppMessagingEnabled(false)
        val snackBar = Snackbar.make(binding.root, R.string.checkforupdate, 7000)
        snackBar.setAction(R.string.ok) {
            saidOk = true
            preferenceStorage.setUpdatePromptAnswered(saidOk)
            updateChecker.checkForUpdates()
        }
        // After 7000 ms the answer is stored: an OK tap at 3 s stores true then and again at 7 s,
        // and no tap stores false. lifecycleScope cancels this if the activity is destroyed first,
        // so in that case the timer stores nothing.
        lifecycleScope.launch {
            delay(7000)
            preferenceStorage.setUpdatePromptAnswered(saidOk)
        }
        snackBar.show()
    }
}
