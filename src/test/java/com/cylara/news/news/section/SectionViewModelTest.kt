/*
 * Tests a section view model made by SectionViewModelFactory, with the downloaded config injected
 * after creation through SectionViewModelInjector. The "sports" section is paged from a URL built
 * from the config's apiHost, and headerLiveData must end up reporting END_OF_SECTION.
 * buildSectionHeaders must turn subsection data into tabs whose titles, layout and links are
 * checked.
 */
package com.cylara.news.news.section

import android.app.Application
import com.cylara.news.network.model.SectionData
import com.cylara.news.network.model.SectionLoadState
import com.cylara.news.news.NewsTestContent
import com.cylara.news.waitFor
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionViewModelTest {
    private val config = NewsTestContent.config()
    /**
     * The factory takes no config, so ConfigUtils is injected straight after creation and before
     * any test uses findSectionConfig.
     */
    private val viewModel = SectionViewModelFactory.create(NewsTestContent.repository(), NewsTestContent.mapper()).also {
        SectionViewModelInjector.injectConfigUtils(it, config)
    }

    @Test
    fun aSectionPagesItsStoriesAndEndsTheSection() {
        assertEquals("sports", viewModel.findSectionConfig("sports")?.id)
        // apiHost is a format string, and "sports" fills its placeholder to give the section's
        // feed URL.
        val rows = NewsTestContent.firstPage(viewModel.getSectionNews(String.format(config.apiHost, "sports")))
        waitFor { viewModel.headerLiveData.value != null }
        assertEquals(listOf("1004", "1005", "1011"), rows.map { (it as Article).id })
        // The header's second value must be END_OF_SECTION once the first page holds the section's
        // three stories.
        assertEquals(SectionLoadState.END_OF_SECTION, viewModel.headerLiveData.value!!.second)
    }

    @Test
    fun subsectionsBecomeTheSectionTabs() {
        // The second entry gives only a URL, so its title falls back to the default.
        viewModel.buildSectionHeaders(arrayListOf(SectionData("Hockey", "cylaranews://section/sports/hockey", "https://example.com/hockey"), SectionData(url = "/x")))
        waitFor { viewModel.sectionTabs.value!!.size == 2 }
        val tabs = viewModel.sectionTabs.value!!
        // The entry without a title yields a tab with an empty title.
        assertEquals(listOf("Hockey", ""), tabs.map { it.title })
        assertEquals(R.layout.section_header, tabs[0].layoutId)
        assertTrue(tabs[0].getHasValidUri())
    }
}
