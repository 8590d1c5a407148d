package com.cylara.news.core.extensions

import android.app.UiModeManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.children
import com.cylara.news.core.PreferenceStorage
import com.google.android.material.tabs.TabLayout
import com.nbcuni.nbcots.nbcboston.android.R

// Kotlin forms of the Java helpers in DimensionExtensionsKt and StringExtensionsKt.
fun dpToPixelsInt(dp: Int): Int = DimensionExtensionsKt.dpToPixelsInt(dp)
val Int.dpToPixelsInt: Int get() = DimensionExtensionsKt.dpToPixelsInt(this)
fun Float.spToPixels(): Float = DimensionExtensionsKt.spToPixels(this)
fun String?.appendDegreeSymbol(): String = StringExtensionsKt.appendDegreeSymbol(this)

val Context.isTablet: Boolean get() = resources.getBoolean(R.bool.isATablet)
fun Context.isTabletDevice(): Boolean = isTablet
/** A tablet of 720 dp or more on its shorter side. */
fun Context.isLargeScreenTablet(): Boolean = isTablet && resources.configuration.smallestScreenWidthDp >= 720
fun Context.isTV(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

val Context.isDarkModeEnabled: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
fun Context.isDarkMode(): Boolean = isDarkModeEnabled
fun Context.isNightMode(): Boolean = isDarkModeEnabled

fun Context.isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
fun View.closeKeyboard() = hideKeyboard()
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Dims what lies behind a dialog's window. */
fun Window.setDim() {
    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    setDimAmount(0.6f)
}

private val TabLayout.tabViews: Sequence<View> get() = (getChildAt(0) as ViewGroup).children

/** Gives every tab the same start and end padding. */
fun TabLayout.applyPaddingRelative(padding: Int) =
    tabViews.forEach { it.setPaddingRelative(padding, it.paddingTop, padding, it.paddingBottom) }

fun TabLayout.setMarginBetweenTabs(left: Int, top: Int, right: Int, bottom: Int) = tabViews.forEach {
    (it.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    it.requestLayout()
}

fun TabLayout.setTabBackground(@DrawableRes background: Int) = tabViews.forEach { it.setBackgroundResource(background) }

// Deep links. Branch marks an intent whose link it has read with the "branch_used" extra.
fun Intent.hasPushContent(): Boolean = getBundleExtra("push_notification_content") != null

/**
 * A Branch link: an app.link address, or a link of the app's own scheme carrying Branch's click
 * id. Those are handled by the deep-link handler, not by the app's router.
 */
fun isDeepLinkIntent(intent: Intent, context: Context): Boolean {
    val uri = intent.data ?: return false
    return uri.host?.endsWith("app.link") == true ||
        (uri.isHierarchical && uri.scheme == context.getString(R.string.market_scheme) && uri.getQueryParameter("link_click_id") != null)
}
fun isDeepLinkHandled(intent: Intent): Boolean = intent.getBooleanExtra("branch_used", false)
fun Intent.isHandledBy(context: Context): Boolean = isDeepLinkIntent(this, context)

// The ongoing weather notification is a periodic job, every onGoingRefreshInterval minutes.
const val ONGOING_NOTIFICATION_ID = 328
private const val ONGOING_JOB_SERVICE = "com.cylara.news.ongoingnotification.OngoingNotificationJobService"

fun Context.addWeatherAlertForegroundService(preferenceStorage: PreferenceStorage) {
    val job = JobInfo.Builder(ONGOING_NOTIFICATION_ID, ComponentName(this, ONGOING_JOB_SERVICE))
        .setPeriodic(preferenceStorage.onGoingRefreshInterval * 60_000L)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .build()
    (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
}

fun Context.stopWeatherAlertForegroundService() {
    (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(ONGOING_NOTIFICATION_ID)
    NotificationManagerCompat.from(this).cancel(ONGOING_NOTIFICATION_ID)
}

/** Starts or stops what the stored settings ask for: for now, the ongoing notification. */
fun Context.applyPreferences(preferenceStorage: PreferenceStorage) {
    if (preferenceStorage.isOngoingNotificationEnabled) addWeatherAlertForegroundService(preferenceStorage)
    else stopWeatherAlertForegroundService()
}

/** A reboot drops scheduled jobs: schedule again what the settings ask for. */
fun Context.restoreAfterBoot(preferenceStorage: PreferenceStorage) = applyPreferences(preferenceStorage)
