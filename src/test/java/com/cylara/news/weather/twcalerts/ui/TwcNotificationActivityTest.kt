/*
 * Builds TwcNotificationActivity from createIntent and checks that the alert text reaches the
 * description view. The go-to-weather button then starts HomeActivity with the weather tab deep
 * link and the same text as an extra, and the activity finishes.
 */
package com.cylara.news.weather.twcalerts.ui

import android.app.Application
import android.widget.TextView
import com.cylara.news.HomeActivity
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwcNotificationActivityTest {

    @Test
    fun goToWeatherOpensTheWeatherTabWithTheAlertAndCloses() {
        val intent = TwcNotificationActivity.createIntent(RuntimeEnvironment.getApplication(), "Flood warning")
        val activity = Robolectric.buildActivity(TwcNotificationActivity::class.java, intent).setup().get()
        assertEquals("Flood warning", activity.findViewById<TextView>(R.id.description).text.toString())

        activity.findViewById<TextView>(R.id.go_to_weather_button).performClick()

        // nextStartedActivity returns the intent Robolectric recorded from startActivity. If
        // nothing was started it is null, and reading component then fails the test.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals("cylaranews://tab/weather", started.dataString)
        assertEquals("Flood warning", started.getStringExtra("args_alert_message"))
        // isFinishing turns true once finish() is called, even though Robolectric hasn't destroyed
        // the activity yet.
        assertTrue(activity.isFinishing)
    }
}
