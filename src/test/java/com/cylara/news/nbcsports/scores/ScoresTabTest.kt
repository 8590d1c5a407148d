/*
 * Launches the home screen on the scores tab link and waits for ScoresFragment to list the three
 * games served on port 8080. It also checks that opening the tab stored SCORES as the home page
 * preference.
 */
package com.cylara.news.nbcsports.scores

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.nbcsports.scores.ui.ScoresFragment
import com.cylara.news.news.HomePage
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scores tab as the home screen opens it, against the stand-in content server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class ScoresTabTest {
    @get:Rule
    val content = ContentServerRule(8080)

    @Test
    fun theScoresTabListsTheGames() {
        val prefs = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        prefs.setOnboardingCompleted(true)
        val scores = launchHome("tab/scores").shown(ScoresFragment::class.java)
        var games: RecyclerView? = null
        // The list is looked up again on every poll, since the fragment's view may not exist yet,
        // until it shows three rows.
        waitFor { games = scores.requireView().findViewById(R.id.gameList); games?.childCount == 3 }
        assertEquals("Montreal 2 @ Boston 3", (games!!.getChildAt(0) as TextView).text.toString())
        assertEquals(HomePage.SCORES.value, prefs.homePage)
    }
}
