/*
 * Opens GalleryActivity for a story's gallery after the home screen has fetched the config, waits
 * for the slides to download from the content server, then pages through them. Swipes are captured
 * by a proxy around the fragment's analytics manager. The last slide's caption view is checked
 * once its fragment has a view.
 */
package com.cylara.news.gallery

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.ContentServerRule
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.SwipeDirection
import com.cylara.news.news.ui.model.Article
import com.cylara.news.shown
import com.cylara.news.startHome
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A gallery opened from a story card is downloaded from the content server and paged slide by slide. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    /**
     * A per-test rule bound to the fixed port 8080, so each test gets its own server on that port.
     */
    @get:Rule
    val content = ContentServerRule(8080)
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aStoryGalleryIsDownloadedAndPaged() {
        startHome() // the app's start fetches the config, which the gallery reads
        val intent = GalleryActivity.createArticleIntent(context, Article(id = "1003", kind = "GALLERY", galleryId = "1003"))
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val swipes = mutableListOf<SwipeDirection>()
        activity.shown(GalleryFragment::class.java).apply {
            // the swipes the Adobe SDK would be sent
            val adobe = analyticsManager
            // The proxy records the direction passed as trackSwipe's second argument, then
            // forwards every call to the original manager; args is null for methods without
            // parameters, hence orEmpty.
            analyticsManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, method, args ->
                if (method.name == "trackSwipe") swipes += args[1] as SwipeDirection
                method.invoke(adobe, *args.orEmpty())
            } as AnalyticsManager
        }

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        waitFor { pager.adapter != null }
        // Gallery 1003 has three slides, and the counter is one-based.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals("1 of 3", activity.findViewById<TextView>(R.id.paginationText).text.toString())

        // Jumping without smooth scrolling changes the page at once; idling the main looper then
        // runs the page-change callbacks that update the counter and report SWIPE_LEFT for the
        // move from 0 to 1.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 of 3", activity.findViewById<TextView>(R.id.paginationText).text.toString())
        assertEquals(listOf(SwipeDirection.SWIPE_LEFT), swipes)

        // the last slide has no caption, and none shows
        pager.setCurrentItem(2, false)
        val slides = activity.shown(GalleryFragment::class.java).childFragmentManager
        // Slide fragments live in GalleryFragment's child fragment manager and get their view only
        // after creation, so the test waits until the captionless one has a view.
        waitFor { slides.fragments.any { it is GalleryDetailFragment && it.slide.caption == null && it.view != null } }
        val last = slides.fragments.filterIsInstance<GalleryDetailFragment>().single { it.slide.caption == null }
        assertEquals("", last.requireView().findViewById<TextView>(R.id.textCaption).text.toString())
    }
}
