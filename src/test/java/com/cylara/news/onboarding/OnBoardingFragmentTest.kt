/*
 * Runs onboarding through the real launch path, and checks one switch colour on its own. The first
 * test clicks the one shared button through the pages. On the Compose alert page it turns on the
 * first switch through its semantics action and checks the stored push tag. After the last page,
 * onboarding must be stored as done and the NavHostFragment must be at the home destination. The
 * second test renders only switchColors to read the thumb colour of an enabled, unchecked switch.
 */
package com.cylara.news.onboarding

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.news.notifications.PushNotificationTagsManager
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.ui.compose.switchColors
import com.cylara.news.waitFor
import com.google.android.material.button.MaterialButton
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OnBoardingFragmentTest {
    @get:Rule
    val content = ContentServerRule(8080)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "night") // where the button's text turned dark on its dark blue
    @OptIn(ExperimentalComposeUiApi::class)
    fun theLastPageStoresTheOnboardingAsDoneAndGoesHome() {
        // Location permission is granted before launch, for the weather page that asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val prefs = SharedPreferenceStorage(app)
        val activity = launchHome()
        // The same button advances every page, so this one reference is reused for each click.
        val button = activity.shown(OnBoardingFragment::class.java).requireView().findViewById<View>(R.id.button)
        assertFalse(prefs.isOnboardingCompleted)
        // The label must read on the button's background tint in its current drawable state.
        assertTrue((button as MaterialButton).readsOn(button.backgroundTintList!!.getColorForState(button.drawableState, 0)))

        // the weather page asks for the location, the alert page offers the config's topics, then the news page is the last
        button.performClick()
        // Idling the main looper lets the navigation finish before the next page's fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the Compose fragment's view is cast to RootForTest, which gives
        // access to the semantics tree.
        val alerts = (activity.shown(OnBoardingAlertComposeFragment::class.java).requireView() as ViewGroup).getChildAt(0) as RootForTest
        // Flattens the semantics tree depth first, each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun switches() = alerts.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode.all() } // the list lays out its rows as it is drawn
            .filter { SemanticsProperties.ToggleableState in it.config }
        // Waits until at least one toggleable row exists.
        waitFor { switches().isNotEmpty() }
        // Invokes the click action directly, without a touch. The first switch is expected to be
        // Breaking News.
        switches()[0].config[SemanticsActions.OnClick].action!!() // Breaking News on: its tag, as the News alerts screen sets it
        assertEquals(setOf("breaking-news"), PushNotificationTagsManager(app).getTags())
        // Two more clicks: one past the alert page, then one past the news page, which ends
        // onboarding.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.isOnboardingCompleted)
        // Exactly one NavHostFragment is expected in the activity.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theAlertSwitchesOffThumbShowsOnTheWhitePage() {
        // Starts at white, which has a contrast of 1 against white, so the check below fails if
        // setContent never runs.
        var off = Color.White
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { off = switchColors().thumbColor(enabled = true, checked = false).value }
        shadowOf(Looper.getMainLooper()).idle()
        // The thumb must reach a contrast ratio of at least 3.0 against white.
        assertTrue(ColorUtils.calculateContrast(off.toArgb(), Color.White.toArgb()) >= 3.0)
    }
}
