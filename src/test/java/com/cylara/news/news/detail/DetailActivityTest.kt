package com.cylara.news.news.detail

import android.content.Intent
import android.os.Looper
import com.cylara.news.news.detail.article.ArticleDetailFragment
import com.cylara.news.news.ui.model.Article
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A story opened from a feed shows in the detail sheet as its article page. */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anArticleOpensAsItsPage() {
        val article = Article(id = "1001", kind = "POST", title = "Storm closes schools", htmlContent = "<p>Schools close.</p>")
        val intent = Intent(context, DetailActivity::class.java).putExtra("article", article)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        val page = detail.childFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().single()
        assertEquals("1001", page.article.id)
    }
}
