package com.cylara.news

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.nbcuni.nbcots.nbcboston.android.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (20 s at most). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** HomeActivity as the launcher starts it, or as the app's own [link] (such as "tab/weather") opens it, once past the splash. */
fun launchHome(link: String? = null): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.market_scheme) + "://" + it)) }
    val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    waitFor { host.navController.currentDestination?.id != R.id.splashFragment }
    return activity
}

/** The fragment of [type] the activity shows, however deep, once its view is there. */
fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T {
    fun FragmentManager.find(): Fragment? = fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else it.childFragmentManager.find() }
    waitFor { supportFragmentManager.find()?.view != null }
    return type.cast(supportFragmentManager.find())
}
