/*
 * Calls the repositories and ArticleMapper against the content server of ContentServerRule, using
 * Robolectric's application and real Android components. One server serves the whole class. The
 * downloaded config is fetched once and cached in the companion, so most tests take the API host,
 * base URLs and nav items from it instead of hard-coding them. Each test unwraps its Resource with
 * value and compares IDs, titles and layouts with the server's fixed data; the last test checks
 * that failures come back as Resource.Error instead of throwing.
 */
package com.cylara.news.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.cylara.news.ContentServerRule
import com.cylara.news.config.ConfigDataStore
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.data.repository.ScoresRepository
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Post
import com.cylara.news.network.model.PromoItem
import com.cylara.news.network.model.SectionData
import com.cylara.news.network.model.SectionLoadState
import com.cylara.news.network.model.Video
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.HighlightItem
import com.cylara.news.news.ui.model.LiveEvents
import com.cylara.news.news.ui.model.SectionHeader
import com.cylara.news.news.ui.model.VideoCarousel
import com.cylara.news.news.ui.model.VideoCarouselCta
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each repository call against the stand-in content server (stubs/server), read through the app's models and mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {
    companion object {
        /**
         * As a ClassRule it wraps the whole class rather than each test, so every test talks to
         * one server with one base URL, which keeps the cached config valid.
         */
        @ClassRule @JvmField
        val content = ContentServerRule()
        /**
         * Kept in the companion because JUnit builds a new RepositoryTest for each test; an
         * instance field would force a fresh download every time.
         */
        private var configUtils: ConfigUtils? = null

        /**
         * Runs once before any test, so every repository and mapper sees an initialized
         * MarketUtils describing a standard market with version name 7.10.
         */
        @BeforeClass @JvmStatic
        fun standardMarket() {
            // what the application (NbcNews) hands over at start: a standard market
            MarketUtils.initialize(object : MarketUtils {
                override fun getVersionName() = "7.10"
                override val isTlmdEnabled = false
                override val isRsnEnabled = false
                override val isStandardMarket = true
                override val isInitialized = true
                override val isTabletDevice = false
                override val stationName = "Cylara"
                override val language = "en-US"
            })
        }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the client and the repository built on it are created on first use inside a test,
     * against that test's application.
     */
    private val client by lazy { content.client(context) }
    /**
     * NewsFeedCache.instance is shared across the process, so what one call stores can be read
     * back later, as widgetFeedIsKeptInTheSharedCache does.
     */
    private val news by lazy { NewsRepository(client, NewsFeedCache.instance) }
    private val mapper by lazy { ArticleMapper(context) }

    /**
     * Any result other than Success fails the test with a ClassCastException here, so every test
     * using value asserts success implicitly.
     */
    private fun <T> Resource<T>.value(): T = (this as Resource.Success).data

    /** Downloads the config as the app does: the fetch handler stores it in ConfigDataStore, which ConfigUtils reads. */
    private fun fetchConfig(): ConfigUtils {
        val store = ConfigDataStore(context, false, DefaultLocationHelper())
        val utils = ConfigUtils(store)
        // Stays null until the handler's listener reports; the reported Boolean is then asserted
        // true, so a failed fetch fails the test.
        var fetched: Boolean? = null
        ConfigFetchHandler(ConfigRepository(client), store, SharedPreferenceStorage(context)).addListener { fetched = it }
        // the store may still hold an earlier test's config (its DataStore outlives a test's application): this server's is awaited
        waitFor { fetched != null && utils.hasConfig && utils.getApiBaseUrl().startsWith(content.server.baseUrl()) }
        assertTrue(fetched!!)
        return utils
    }

    /**
     * The first test to call this downloads the config and later tests reuse that ConfigUtils.
     * configFetchFillsConfigUtilsAndTheMarketLocation calls fetchConfig directly, so it always
     * performs a fresh fetch.
     */
    private fun config(): ConfigUtils = configUtils ?: fetchConfig().also { configUtils = it }

    @Test
    fun configFetchFillsConfigUtilsAndTheMarketLocation() {
        // as on a first start: the market location is stored with the first locations into an empty database
        runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).clearAllTables() }
        val config = fetchConfig()
        val base = content.server.baseUrl()
        assertEquals(listOf("cylaranews://tab/news", "cylaranews://tab/weather", "cylaranews://tab/video", "cylaranews://tab/scores"),
            config.getPromos()!!.map { it.deeplink })
        // apiHost is a format pattern whose placeholder takes the section name: "sports" gives
        // base + /apps/mobile/v8/feed/sports.
        assertEquals("$base/apps/mobile/v8/feed/sports", String.format(config.apiHost, "sports"))
        assertEquals("$base/apps/mobile/v8/breaking", config.getApiBaseUrl())
        assertEquals(60000L, config.pollInterval)
        assertEquals("127.0.0.1", config.consentDomain())
        assertEquals("$base/apps/mobile/v8/alerts/register", config.getNotificationsConfig()!!.twcConfigData!!.registerUrl)
        assertEquals(listOf("local", "sports"), config.getMatchedSections().map { it.id })
        assertEquals("7.10.1", config.getConfigVersion())
        assertTrue(SharedPreferenceStorage(context).lastUpdatedConfigTime > 0)
        // Read on Dispatchers.IO for the same reason as the clear; the row under MARKET_PLACE_ID
        // was written during the fetch, not by this test.
        val market = runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().getByName(LocationEntity.MARKET_PLACE_ID) }
        assertEquals("Boston" to 42.3601, market.name to market.latitude)
    }

    @Test
    fun homePageMapsToFeedCards() = runBlocking {
        // The first nav item of the first promo; its section ID and subtitle are passed to the
        // mapper, with a null subtitle passed as an empty string.
        val navItem = config().getPromos()!![0].navItems!![0]
        val page = news.getHomePage(navItem).value().content
        val rows = mapper.mapArticles(page, navItem.sectionId, navItem.subtitle ?: "")
        // each kind of post as the row that shows it
        assertEquals(listOf("Article", "Article", "Article", "HighlightItem", "Article", "Article", "Article", "SectionHeader", "Article",
            "Article", "VideoCarousel", "NewsCardModel", "Article"), rows.map { it.javaClass.simpleName })
        // Indices follow the list above: row 3 is the highlight, 7 the section header and 10 the
        // video carousel.
        assertEquals("cylaranews://term/weather", (rows[3] as HighlightItem).uri)
        assertEquals(SectionHeader(R.layout.section_header, "More sports", "cylaranews://term/sports", content.server.baseUrl() + "/apps/mobile/v8/feed/sports"), rows[7])
        val carousel = (rows[10] as VideoCarousel).items
        assertEquals(listOf("1002", "1005", "1012"), carousel.take(3).map { (it as Article).id })
        assertEquals(VideoCarouselCta("Top videos", carousel[0] as Article), carousel[3])
        // filterIsInstance looks only at top-level rows, so the carousel's nested Articles are not
        // counted again; 1002, 1005 and 1012 appear both here and in the carousel.
        val items = rows.filterIsInstance<Article>()
        assertEquals(listOf("1001", "1002", "1003", "1004", "1005", "1006", "1010", "1011", "1012"), items.map { it.id })
        // The first row gets the large card, video 1002 the large video card, and 1003 the small
        // card, carrying its own id as galleryId.
        assertEquals(R.layout.content_card_large, items[0].layoutId)
        assertEquals(R.layout.content_card_video_large, items[1].layoutId)
        assertEquals(R.layout.content_card_small, items[2].layoutId)
        assertEquals("1003", items[2].galleryId)
        assertEquals(listOf("Local", "Sports", "Weather"), page!!.sections!!.map { it.title })
    }

    @Test
    fun sectionFeedPagesPostItsHeaderAndEnd() = runBlocking {
        // The repository posts the feed's ArticleBody and load state here; once the section's
        // posts are loaded the state is END_OF_SECTION.
        val header = MutableLiveData<Pair<ArticleBody, SectionLoadState>>()
        val pager = news.fetchSectionNews(String.format(config().apiHost, "sports"), header, MutableLiveData<ArrayList<SectionData>>())
        // The differ holds the paged posts so the test can take a snapshot. Identity and contents
        // are both compared by post ID, the update callbacks do nothing because no list is shown,
        // and Unconfined dispatchers let pages be applied without a main-thread handler.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Post>() {
            override fun areItemsTheSame(a: Post, b: Post) = a.id == b.id
            override fun areContentsTheSame(a: Post, b: Post) = a.id == b.id
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // collected as the app's screens collect it: taking only the first PagingData would cancel the pager under it
        val job = launch(Dispatchers.IO) { pager.flow.collectLatest { differ.submitData(it) } }
        // Waits until the first posts have reached the differ. The job is then cancelled, because
        // runBlocking does not return while a child coroutine is still collecting.
        waitFor { differ.itemCount > 0 }
        job.cancel()
        // Idling the main looper runs whatever was posted to it during loading, so header.value is
        // read only after any pending update has been applied.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1004", "1005", "1011"), differ.snapshot().items.map { it.id })
        assertEquals(SectionLoadState.END_OF_SECTION, header.value!!.second)
        assertEquals("sports", header.value!!.first.pageName())
    }

    @Test
    fun breakingItemsIncludeTheLiveBroadcast() = runBlocking {
        // getApiBaseUrl is the breaking endpoint (…/v8/breaking, as the config test shows), and
        // mapBreakingItems turns its content into feed rows.
        val rows = mapper.mapBreakingItems(news.getBreaking(config().getApiBaseUrl()).value().content)
        val items = rows.take(2).map { it as Article }
        assertEquals(listOf("BREAKING", "BROADCAST"), items.map { it.kind })
        assertTrue(items[1].isLive())
        // and the live-games row with the games of stubs/data/scores.json
        assertEquals(listOf("Boston @ Montreal", "Boston @ New York", "Toronto @ Ottawa"), (rows.single { it is LiveEvents } as LiveEvents).events!!.map { it.matchup })
    }

    @Test
    fun topVideosCarryTheFirstVideo() = runBlocking {
        // fetchTopVideos takes the section name. The pagination's videoId is the first video's id
        // with a v- prefix, here v-1002.
        val content = news.fetchTopVideos("video").value().content!!
        assertEquals(listOf("1002", "1005", "1012"), content.items.map { it.id })
        assertTrue(content.items.all { it is Video })
        assertEquals("v-1002", content.pagination!!.videoId)
    }

    @Test
    fun articleAndGalleryBySlugAndId() = runBlocking {
        val base = config().getImageBaseUrl()
        // fetchArticle accepts either a slug or an ID: the slug yields article 1010, while ID 1003
        // yields a gallery whose slides sit in contentWrapper and whose third slide has a null
        // caption.
        assertEquals("1010", news.fetchArticle(base, "library-extends-weekend-hours").value().articles!![0].id)
        val gallery = news.fetchArticle(base, "1003").value().contentWrapper!!.items!![0] as AdPost
        assertEquals(listOf("The tree", "The crowd", null), gallery.slides!!.map { it.caption })
        // With "lead", the loaded content's items start with a Video and end with a PromoItem.
        val lead = news.loadArticle(base, "1004", "lead").value()
        assertTrue(lead.content!!.items.first() is Video)
        assertTrue(lead.content!!.items.last() is PromoItem)
    }

    @Test
    fun searchMatchesEveryWordAndNothingForNoQuery() = runBlocking {
        // A two-word query matches only posts holding both words, so "snow crews" finds just 1002.
        assertEquals(listOf("1004", "1005"), news.search("Hockey").value().content!!.items.map { it.id })
        assertEquals(listOf("1002"), news.search("snow crews").value().content!!.items.map { it.id })
        // An empty query still succeeds, with a total of 0, instead of coming back as an error.
        assertEquals(0, news.search("").value().content!!.total)
    }

    @Test
    fun widgetFeedIsKeptInTheSharedCache() = runBlocking {
        val path = "/apps/mobile/v8/widget/news"
        // The result is ignored; the test reads what the call stored in NewsFeedCache under the
        // same path.
        news.fetchArticles(path)
        val items = NewsFeedCache.instance.get(path)!!.data!!.contentItems!!
        val first = items[0] as com.cylara.news.network.model.Article
        assertEquals(5, items.size)
        assertEquals("Breaking: storm warning issued for the coast", first.title)
        assertEquals("Breaking", first.eyebrow!!.text)
    }

    @Test
    fun weatherOfTheNearestPlace() = runBlocking {
        val weather = WeatherRepository(client)
        // getRegion is a format pattern that takes "lat,lng"; for 42.37,-71.11 the server answers
        // with Cambridge, MA.
        val forecast = weather.getForecast(String.format(config().getRegion(), "42.37,-71.11")).value()
        assertEquals("Cambridge, MA", forecast.location)
        assertEquals("-3", forecast.currentConditions!!.temperatureCelsius)
        assertEquals(5, forecast.daily!!.size)
        assertEquals("Worcester, MA", weather.getWeather("/apps/mobile/v8/widget/weather?lat=42.2&lng=-71.9").value().location)
        assertEquals(listOf("boston-ma", "cambridge-ma"), weather.searchPlaces("021").value().map { it.placeId })
    }

    @Test
    fun scoresOfATeam() = runBlocking {
        // The team filter is a query parameter on SCORES_PATH; with bos, the first item's events
        // are two games whose away sides are MTL and NYK.
        val games = ScoresRepository(client).getScores(ScoresRepository.SCORES_PATH + "?team=bos").value().content!!.items[0].events!!
        assertEquals(listOf("MTL", "NYK"), games.map { it.away!!.abbreviation })
    }

    @Test
    fun failuresComeBackAsErrors() = runBlocking {
        // An unknown path and a server that cannot be reached both come back as Resource.Error;
        // the second client points at port 1 on the loopback address, where no server is started.
        assertTrue(news.getBreaking("/apps/mobile/v8/no-such-path") is Resource.Error)
        assertTrue(ApiClient(context, "http://127.0.0.1:1", "", "").get<ConfigResponse>("/config") is Resource.Error)
    }
}
