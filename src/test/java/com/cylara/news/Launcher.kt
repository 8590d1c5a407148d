package com.cylara.news

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.stubs.ContentServer
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: the app's start (README, "Start"). Serves stubs/data on the port of the app's base_url, starts NbcNews and
 * HomeActivity from the launcher intent (or from the VIEW intent of -Dlink=...; -Donboarded=true stores the onboarding
 * flag first), runs the main looper until the screen has settled, prints its texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, not Robolectric's small default
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = ContentServer.start(Uri.parse(app.getString(R.string.base_url)).port, File("stubs/data"))
        try {
            if (System.getProperty("onboarded") == "true") SharedPreferenceStorage(app).setOnboardingCompleted(true)
            val intent = System.getProperty("link")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            val root = startHome(intent).get().window.decorView
            var texts = emptyList<String>()
            var since = System.currentTimeMillis()
            val deadline = since + 30000
            while (System.currentTimeMillis() - since < 2000 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                shownTexts(root).let { if (it != texts) { texts = it; since = System.currentTimeMillis() } }
            }
            texts.forEach(::println)
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }

    /** The texts of the text views on screen, in layout order. */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
