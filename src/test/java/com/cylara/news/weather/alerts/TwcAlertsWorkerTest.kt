/*
 * Runs TwcAlertsWorker directly under a plain Application and checks the JSON bodies that a
 * ContentServerRule records at its register and unregister endpoints. setUp fetches a config from
 * that server and serves it to ConfigUtils through an in-memory ConfigStore. It then resets the
 * Room database and stores three locations, the onboarding state and a push token. run() builds
 * the worker through a WorkerFactory that passes these objects in, then calls doWork with an input
 * tag that selects the action.
 */
package com.cylara.news.weather.alerts

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.cylara.news.ContentServerRule
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Registration of the alert locations with the TWC push backend (here the stand-in server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwcAlertsWorkerTest {
    companion object {
        @ClassRule @JvmField
        val content = ContentServerRule()
    }

    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val prefs by lazy { SharedPreferenceStorage(context) }
    private lateinit var configUtils: ConfigUtils

    @Before
    fun setUp() {
        // The market is set up before the client, the config and the worker are built.
        MarketUtils.initialize(TestMarket())
        val client = content.client(context)
        // The cast throws if the fetch didn't succeed, so a broken config stops the test in setup.
        val config = (runBlocking { client.get<ConfigResponse>("/apps/mobile/v8/config") } as Resource.Success).data
        // The store's flow emits only the fetched config and its writes do nothing, so the worker
        // sees exactly that config.
        configUtils = ConfigUtils(object : ConfigStore {
            override fun getConfigFlow() = flowOf<ConfigResponse?>(config)
            override suspend fun setConfig(config: ConfigResponse?) {}
        })
        // ConfigUtils collects the flow asynchronously, and waiting for hasConfig keeps the worker
        // from running before the config arrives.
        waitFor { configUtils.hasConfig }
        // Setting the private static instance field to null by reflection makes getInstance build
        // a new database for this test's application.
        NbcRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        runBlocking(Dispatchers.IO) {
            NbcRoomDatabase.getInstance(context).alertDao().insertAll(listOf(
                LocationEntity().apply { placeId = "boston"; name = "Boston"; latitude = 42.36; isAlertsEnabled = true; isPrecipitationEnabled = true },
                // a GPS location counts only on the first launch, which is over once onboarding is done
                LocationEntity().apply { placeId = LocationEntity.GPS_PLACE_ID; name = "Here"; isAlertsEnabled = true; isPrecipitationEnabled = true },
                LocationEntity().apply { placeId = "quiet"; name = "Quiet"; isPrecipitationEnabled = true },
            ))
        }
        prefs.setOnboardingCompleted(true)
        // The register body must carry this token.
        prefs.setFcmToken("token-1")
    }

    /**
     * The factory ignores workerClassName and always builds TwcAlertsWorker with this test's prefs
     * and configUtils. doWork is a suspend call, so runBlocking waits for its Result.
     */
    private fun run(tag: String) = TestListenableWorkerBuilder<TwcAlertsWorker>(context)
        .setInputData(workDataOf("twc_alerts_work_tag" to tag))
        .setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                TwcAlertsWorker(appContext, workerParameters, prefs, configUtils, DefaultLocationHelper())
        }).build().let { runBlocking { it.doWork() } }

    /**
     * This returns the objects of the body's data array, one per alert type.
     */
    private fun types(body: String) = JSONObject(body).getJSONArray("data").let { data -> (0 until data.length()).map { data.getJSONObject(it) } }

    @Test
    fun registerSendsTheActiveAlertLocationsUnderTheirTypes() {
        // The server is shared by the whole class, so the count is taken first and only requests
        // after it are examined.
        val before = content.server.received("register").size

        assertEquals(ListenableWorker.Result.success(), run("twc_alerts_work_register"))

        val body = content.server.received("register").drop(before).single()
        assertEquals("token-1", JSONObject(body).getString("token"))
        // Destructuring takes the first three objects of data in array order.
        val (precipitation, wind, temperature) = types(body)
        assertEquals(3, precipitation.getInt("type"))
        assertEquals(1, precipitation.getJSONArray("locations").length())
        assertEquals("boston", precipitation.getJSONArray("locations").getJSONObject(0).getString("id"))
        // Only boston is listed. The GPS row counts only before onboarding is done, quiet isn't
        // marked alerts-enabled, and the other two types carry no locations key.
        assertTrue(!wind.has("locations") && !temperature.has("locations"))
    }

    @Test
    fun unregisterClearsEveryTypeThenRegistersAgain() {
        val registered = content.server.received("register").size

        assertEquals(ListenableWorker.Result.success(), run("twc_alerts_work_unregister"))

        val cleared = types(content.server.received("unregister").last())
        // Unregister sends types 3, 5, 7 and 8 in that order, each without locations.
        assertEquals(listOf(3, 5, 7, 8), cleared.map { it.getInt("type") })
        assertTrue(cleared.none { it.has("locations") })
        // The worker records that the one-time unsubscribe has run.
        assertTrue(prefs.twcOneTimeUnsubscribe)
        // Exactly one new register request follows the unregister.
        assertEquals(registered + 1, content.server.received("register").size)
    }
}
