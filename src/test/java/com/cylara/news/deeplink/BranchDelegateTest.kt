/*
 * Checks how BranchDelegate.appLinkOf turns a link session's JSON params into an AppLink under the
 * cylaranews scheme, or into null when no link was clicked.
 */
package com.cylara.news.deeplink

import android.app.Application
import com.cylara.news.news.ui.model.AppLink
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchDelegateTest {

    /**
     * Builds the params JSONObject from key/value pairs and passes the scheme that the deeplink is
     * built on.
     */
    private fun appLink(vararg params: Pair<String, Any>) =
        BranchDelegate.appLinkOf("cylaranews", JSONObject(mapOf(*params)))

    @Test
    fun aClickedBranchLinkBecomesAnAppLink() {
        // A relative $deeplink_path gets the scheme prepended, and a path that already holds it is
        // kept. The second field takes $canonical_url, or else ~referring_link, and without a path
        // the first field is null.
        assertEquals(
            AppLink("cylaranews://content/123", "https://www.example.com/story/123"),
            appLink("+clicked_branch_link" to true, "\$deeplink_path" to "/content/123",
                "\$canonical_url" to "https://www.example.com/story/123")
        )
        assertEquals(
            AppLink("cylaranews://tab/weather", "https://cylara.app.link/x"),
            appLink("+clicked_branch_link" to true, "\$deeplink_path" to "cylaranews://tab/weather",
                "~referring_link" to "https://cylara.app.link/x")
        )
        assertEquals(AppLink(null, "https://cylara.app.link/y"),
            appLink("+clicked_branch_link" to true, "~referring_link" to "https://cylara.app.link/y"))
    }

    @Test
    fun aSessionNoLinkOpenedHasNoAppLink() {
        assertNull(appLink("+clicked_branch_link" to false, "\$deeplink_path" to "content/1"))
        assertNull(appLink())
    }
}
