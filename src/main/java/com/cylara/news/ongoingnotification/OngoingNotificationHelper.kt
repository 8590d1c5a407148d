/*
 * Posts a sticky weather notification, or an error notification that opens this app's page in
 * system settings, under the same notification id on the channel that createNotificationChannel
 * registers. showNotification turns a forecast, a location, the Celsius preference and an icon
 * bitmap into a collapsed and an expanded RemoteViews layout. It also draws the current
 * temperature as text into a bitmap and uses that as the status-bar icon. Both show methods cancel
 * the existing notification before posting, so at most one of the two is shown at a time.
 */
package com.cylara.news.ongoingnotification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Icon
import android.net.Uri
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import com.cylara.news.HomeActivity
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.ONGOING_NOTIFICATION_ID
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.core.extensions.isTV
import com.cylara.news.core.extensions.spToPixels
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.model.WeatherForecast
import com.cylara.news.weather.forecast.appendPercent
import com.nbcuni.nbcots.nbcboston.android.R

object OngoingNotificationHelper {

    /**
     * Replaces any weather notification with a silent, non-dismissable notification using the
     * error layout, and keeps the market-specific static small icon.
     */
    fun showErrorNotification(context: Context) {
        // A NullPointerException anywhere in this block is caught and dropped. If it comes after
        // the cancel call, no notification is left showing.
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.cancel(ONGOING_NOTIFICATION_ID)
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            // Starting an activity from a non-Activity context, such as the job service, requires
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This uses the same request code 0 as the weather PendingIntent. The two stay
            // distinct because their intents differ in action and data.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val remoteViewsError = RemoteViews(
                context.packageName,
                R.layout.custom_error_ongoing_notification
            )
            // The channel id given to the constructor is the package name, but setChannelId below
            // replaces it with the ongoing channel id that createNotificationChannel registers.
            val builderError = NotificationCompat.Builder(
                context,
                context.packageName
            )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(null)
                .setSilent(true)
                .setWhen(System.currentTimeMillis())
                .setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )
                .setSmallIcon(
                    if (MarketUtils.isSpanishMarket()) R.drawable.status_notification_icon_tlmd else R.drawable.status_notification_icon
                )
                .setCustomContentView(remoteViewsError)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setChannelId("com.cylara.news.ONGOING_NOTIFICATION")
                .setAutoCancel(false)
                .setGroup(
                    "com.cylara.news.ONGOING_NOTIFICATION"
                )

            val errorNotification: Notification =
                builderError.build()
            // These flags are ORed onto whatever the builder set, so the user cannot swipe the
            // notification away or remove it with clear-all.
            errorNotification.flags =
                errorNotification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            notificationManagerCompat.notify(ONGOING_NOTIFICATION_ID, errorNotification)
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Posts the live weather notification. Tapping it opens HomeActivity through a weather-tab
     * deep link, and the small icon shows the current temperature as rendered text.
     */
    fun showNotification(
        context: Context,
        location: LocationEntity,
        weatherForecast: WeatherForecast,
        preferenceStorage: PreferenceStorage,
        weatherIcon: Bitmap
    ) {
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Cancelling first removes an error notification or an older weather notification that
            // shares this id.
            notificationManagerCompat.cancel(ONGOING_NOTIFICATION_ID)
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("isOngoing", true)
            // With SINGLE_TOP, a HomeActivity already at the top of the stack receives this intent
            // through onNewIntent instead of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The scheme comes from a string resource, so the Uri is that scheme followed by
            // "://tab/weather".
            val uriString = context.getString(R.string.market_scheme) + "://tab/weather"
            intent.data = uriString.toUri()

            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val remoteViews = buildCompactRemoteViews(
                context,
                location,
                weatherForecast,
                preferenceStorage,
                weatherIcon
            )
            val remoteViewsExpanded = buildExpandedRemoteViews(
                context,
                location,
                weatherForecast,
                preferenceStorage,
                weatherIcon
            )

            // This stays "0" when currentConditions is null or the chosen Celsius or Fahrenheit
            // field is null. In that case the status bar shows "0" with the degree suffix.
            var tempStr = "0"
            weatherForecast.currentConditions?.let {
                tempStr = if (preferenceStorage.isCelsius)
                    it.temperatureCelsius ?: "0"
                else
                    it.temperature ?: "0"
            }
            val statusBarIconBitmap = renderTextBitmap(tempStr.appendDegreeSymbol())
            val resourceIcon =
                Icon.createWithBitmap(statusBarIconBitmap)
            // The chain goes from Bitmap to platform Icon to IconCompat. If createFromIcon returns
            // null, the !! throws a NullPointerException, which the catch below absorbs.
            val smallIconCompat: IconCompat =
                IconCompat.createFromIcon(context, resourceIcon)!!

            // These settings match the error builder, except this one has a dynamic small icon and
            // an expanded layout through setCustomBigContentView.
            val builder = NotificationCompat.Builder(
                context,
                context.packageName
            )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(smallIconCompat)
                .setVibrate(null)
                .setWhen(System.currentTimeMillis())
                .setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViewsExpanded)
                .setContentIntent(pendingIntent)
                .setSilent(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setChannelId("com.cylara.news.ONGOING_NOTIFICATION")
                .setGroup(
                    "com.cylara.news.ONGOING_NOTIFICATION"
                )

            val notification: Notification = builder.build()
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            notificationManagerCompat.notify(ONGOING_NOTIFICATION_ID, notification)
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Registers the channel whose id both builders use, with high importance, no vibration or
     * lights, and public lock-screen visibility. The channel must exist before either show method
     * posts, on platforms that use channels.
     */
    fun createNotificationChannel(context: Context) {
        val name =
            context.getString(R.string.ongoing_notification_channel_name)
        val description =
            context.getString(R.string.ongoing_notification_channel_name)
        val importance =
            NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("com.cylara.news.ONGOING_NOTIFICATION", name, importance)
        channel.description = description
        channel.enableVibration(false)
        channel.enableLights(false)
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Fills the collapsed layout with the icon, the shortened weather description and the location
     * name. It sets the low/high text only on TV.
     */
    @SuppressLint("RemoteViewLayout")
    private fun buildCompactRemoteViews(
        context: Context,
        location: LocationEntity,
        weatherForecast: WeatherForecast,
        preferenceStorage: PreferenceStorage,
        bitmap: Bitmap?
    ): RemoteViews {

        val remoteViews =
            RemoteViews(
                context.packageName,
                R.layout.custom_ongoing_notification
            )
        remoteViews.setImageViewBitmap(
            R.id.notification_weather_icon,
            bitmap
        )

        // A null currentConditions gives an empty description, which formatWeatherType passes
        // through unchanged.
        val weatherType = weatherForecast.currentConditions?.weatherDescription ?: ""

        remoteViews.setTextViewText(
            R.id.notification_weather_type,
            formatWeatherType(weatherType)
        )

        remoteViews.setTextViewText(
            R.id.notification_weather_location,
            location.displayName
        )
        // On TV the low value comes first. For example, low "41" and high "55" become "41°/55°",
        // assuming appendDegreeSymbol adds a degree sign.
        if (context.isTV()) {

            val currentHighDegrees = if (preferenceStorage.isCelsius)
                weatherForecast.currentConditions?.highTemperatureCelsius.appendDegreeSymbol()
            else
                weatherForecast.currentConditions?.highTemperature.appendDegreeSymbol()

            val currentLowDegrees = if (preferenceStorage.isCelsius)
                weatherForecast.currentConditions?.lowTemperatureCelsius.appendDegreeSymbol()
            else
                weatherForecast.currentConditions?.lowTemperature.appendDegreeSymbol()

            remoteViews.setTextViewText(
                R.id.notification_weather_value,
                currentLowDegrees.plus("/").plus(currentHighDegrees)
            )
        }
        return remoteViews
    }

    /**
     * Fills the expanded layout with the same icon, description and location as the compact view.
     * It adds high/low, precipitation, humidity, feels-like and wind text.
     */
    private fun buildExpandedRemoteViews(
        context: Context,
        location: LocationEntity,
        weatherForecast: WeatherForecast,
        preferenceStorage: PreferenceStorage,
        bitmap: Bitmap?
    ): RemoteViews {

        val remoteViews =
            RemoteViews(
                context.packageName,
                R.layout.custom_ongoing_expanded_notification
            )
        remoteViews.setImageViewBitmap(
            R.id.notification_weather_icon,
            bitmap
        )

        // appendDegreeSymbol is called on a nullable value here, because currentConditions may be
        // null.
        val currentHighDegrees = if (preferenceStorage.isCelsius)
            weatherForecast.currentConditions?.highTemperatureCelsius.appendDegreeSymbol()
        else
            weatherForecast.currentConditions?.highTemperature.appendDegreeSymbol()

        val currentLowDegrees = if (preferenceStorage.isCelsius)
            weatherForecast.currentConditions?.lowTemperatureCelsius.appendDegreeSymbol()
        else
            weatherForecast.currentConditions?.lowTemperature.appendDegreeSymbol()

        // TV uses one combined view. Other devices get separate views, with "/" prefixed to the
        // high value so the two read as "low/high".
        if (context.isTV()) {
            remoteViews.setTextViewText(
                R.id.notification_weather_value,
                currentLowDegrees.plus("/").plus(currentHighDegrees)
            )
        } else {
            remoteViews.setTextViewText(
                R.id.notification_weather_high,
                "/" + currentHighDegrees
            )

            remoteViews.setTextViewText(
                R.id.notification_weather_low,
                currentLowDegrees
            )
        }

        remoteViews.setTextViewText(
            R.id.precip_value,
            weatherForecast.currentConditions?.precipitation.appendPercent()
        )

        remoteViews.setTextViewText(
            R.id.humidity_value,
            weatherForecast.currentConditions?.humidity.appendPercent()
        )

        val feelsLike = if (preferenceStorage.isCelsius)
            weatherForecast.currentConditions?.feelsLikeCelsius.appendDegreeSymbol()
        else
            weatherForecast.currentConditions?.feelsLike.appendDegreeSymbol()

        remoteViews.setTextViewText(
            R.id.feels_like_value,
            feelsLike
        )

        // "MPH" is appended with no space and regardless of the Celsius setting, so "12" becomes
        // "12MPH". A null speed leaves the view empty.
        remoteViews.setTextViewText(
            R.id.wind_value,
            weatherForecast.currentConditions?.windSpeed
                ?.plus("MPH").orEmpty()
        )

        val weatherType = weatherForecast.currentConditions?.weatherDescription ?: ""

        remoteViews.setTextViewText(
            R.id.notification_weather_type,
            formatWeatherType(weatherType)
        )

        remoteViews.setTextViewText(
            R.id.notification_weather_location,
            location.displayName
        )

        return remoteViews
    }

    /**
     * Any description starting with "Thunderstorm", in any case, becomes "T-Storms". For example,
     * "thunderstorms likely" becomes "T-Storms", while "Rain" and "" are returned as they are.
     */
    private fun formatWeatherType(weatherType: String): String {
        return if (weatherType.startsWith("Thunderstorm", ignoreCase = true)) {
            "T-Storms"
        } else {
            weatherType
        }
    }

    /**
     * Draws white anti-aliased text at 20sp onto a transparent bitmap sized tightly to the text.
     * The result serves as the status-bar icon.
     */
    private fun renderTextBitmap(text: String): Bitmap {
        // Create a Paint object
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 20f.spToPixels()
        paint.textAlign = Paint.Align.LEFT
        paint.color = Color.WHITE

        // Calculate the correct height of the bitmap
        val baseline: Float = -paint.ascent() // ascent() is negative
        // The values are positive, so adding 0.5 before truncating rounds to the nearest pixel.
        // For example, 37.6 becomes 38 and 37.4 becomes 37.
        val width = (paint.measureText(text) + 0.5f).toInt() // +0.5 rounding
        val height = (baseline + paint.descent() + 0.5f).toInt()

        // Create a Bitmap, Canvas and draw
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(text, 0f, baseline, paint)

        return bitmap
    }
}
