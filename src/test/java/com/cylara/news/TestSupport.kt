package com.cylara.news

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.cylara.news.network.api.ApiClient
import com.cylara.news.stubs.ContentServer
import com.google.firebase.provider.FirebaseInitProvider
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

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
    return startHome(link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.market_scheme) + "://" + it)) }).get()
}

/** HomeActivity started with [intent] (the launcher's when null), once past the splash; its controller goes on with it. */
fun startHome(intent: Intent? = null): ActivityController<HomeActivity> {
    // Android creates the manifest's Firebase init provider as the process starts; Robolectric installs no providers
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, RuntimeEnvironment.getApplication().packageName + ".firebaseinitprovider")
    val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    val host = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    waitFor { host.navController.currentDestination?.id != R.id.splashFragment }
    return controller
}

/** The fragment of [type] the activity shows, however deep, once its view is there. */
fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T {
    fun FragmentManager.find(): Fragment? = fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else it.childFragmentManager.find() }
    waitFor { supportFragmentManager.find()?.view != null }
    return type.cast(supportFragmentManager.find())
}

/** Whether the text reads on [background] (its theme's page colour by default): a contrast of 4.5 at least. */
fun TextView.readsOn(background: Int = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).getColor(0, 0)) =
    currentTextColor.readsOn(background)

/** Whether text in this colour reads on [background]: a contrast of 4.5 at least. */
fun Int.readsOn(background: Int) = ColorUtils.calculateContrast(this, background) >= 4.5

/** The content server (on a free port unless given one) for one test, or as a @ClassRule for the tests of a class. */
class ContentServerRule(port: Int = 0) : ExternalResource() {
    /** Started as the rule is made (so field initializers can use it), stopped after the test or class. */
    val server: ContentServer = ContentServer.start(port, File("stubs/data"))

    override fun after() = server.stop()

    /** The app's API client, with every base address on this server. */
    fun client(context: Context) = ApiClient(context, server.baseUrl(), server.baseUrl(), server.baseUrl())
}
