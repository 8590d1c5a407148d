/*
 * Shows a dialog-like screen for a pushed weather alert. createIntent puts the alert text into an
 * extra, and onCreate reads it back into the description view and wires both buttons to onClick.
 * Cancel closes the screen. The weather button forwards every incoming extra to HomeActivity
 * through a deep-link URI that selects the weather tab, then closes the screen.
 */
package com.cylara.news.weather.twcalerts.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cylara.news.HomeActivity
import com.cylara.news.core.ui.NbcActivity
import com.nbcuni.nbcots.nbcboston.android.R

class TwcNotificationActivity : NbcActivity(), View.OnClickListener {

    private fun launchHomeWithExtras(bundle: Bundle) {
        // Make sure we open the weather tab from HomeActivity
        val intent = Intent(this@TwcNotificationActivity, HomeActivity::class.java)
        // The scheme comes from a string resource, so the link has the form
        // "<scheme>://tab/weather" with the scheme set per build.
        intent.data = Uri.parse(
            "${getString(R.string.market_scheme)}://tab/weather"
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_button -> finish()
            R.id.go_to_weather_button -> {
                // If the launching intent carried no extras, HomeActivity is not started and the
                // screen just closes.
                intent.extras?.apply { launchHomeWithExtras(this) }
                finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.activity_twc_notification)
        // Touches outside the window do not dismiss it, so the user has to pick one of the two
        // buttons.
        setFinishOnTouchOutside(false)

        val descriptionText = findViewById<TextView>(R.id.description)
        val goToWeatherButton = findViewById<TextView>(R.id.go_to_weather_button)
        val cancelButton = findViewById<TextView>(R.id.cancel_button)
        // This is null when the extra is missing, and the description then shows no text.
        val pushAlertMessage = intent?.extras?.getString(ARGS_ALERT_MESSAGE)

        descriptionText.text = pushAlertMessage
        goToWeatherButton.text = getString(R.string.go_to_weather)
        cancelButton.text = getString(R.string.cancel)
        goToWeatherButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
    }

    companion object {
        /**
         * createIntent and onCreate share this key, so the message only arrives if both use it.
         */
        private const val ARGS_ALERT_MESSAGE = "args_alert_message"

        fun createIntent(context: Context, pushAlertMessage: String): Intent {
            return Intent(context, TwcNotificationActivity::class.java).apply {
                putExtra(ARGS_ALERT_MESSAGE, pushAlertMessage)
            }
        }
    }
}
