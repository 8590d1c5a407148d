/*
 * Tests LocationViewModel, LocationsListAdapter and WeatherLocationUpdateUtils against the Room
 * alert DAO under a plain Application. Each test starts from cleared tables and a view model whose
 * WeatherRepository client talks to the class-wide ContentServerRule. The tests act through the
 * view model or the adapter, then read the stored rows back in DAO order. The view model works
 * asynchronously, so results are awaited with waitFor on LiveData or on DAO state, and direct DAO
 * calls go through io().
 */
package com.cylara.news.weather

import android.app.Application
import android.location.Location
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.cylara.news.ContentServerRule
import com.cylara.news.config.ConfigDataStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.getData
import com.cylara.news.waitFor
import com.cylara.news.weather.settings.LocationItemViewModel
import com.cylara.news.weather.settings.LocationsListAdapter
import com.google.android.gms.tasks.Tasks
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** The saved weather locations: search and add, reorder, delete, onboarding's first rows, the GPS row's position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationsTest {
    /**
     * One server serves the whole class, and setUp builds a fresh client from it for each test.
     */
    companion object {
        @ClassRule @JvmField
        val content = ContentServerRule()
    }

    /**
     * These are getters rather than cached values, so each read goes to the application
     * Robolectric currently provides.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val dao get() = NbcRoomDatabase.getInstance(context).alertDao()
    private lateinit var viewModel: LocationViewModel

    /**
     * This runs a blocking call on Dispatchers.IO and waits for its result, which keeps database
     * calls off the test's main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The entity gets only its id, name and sortOrder, and the name defaults to the id.
     */
    private fun row(placeId: String, sortOrder: Int, name: String = placeId) =
        LocationEntity().apply { this.placeId = placeId; this.name = name; this.sortOrder = sortOrder }

    /**
     * The ids come back in getAll's order, which the assertions treat as the user's sort order.
     */
    private fun storedIds() = io { dao.getAll() }.map { it.placeId }

    @Before
    fun setUp() {
        // The database is one shared instance, so clearing it keeps rows from earlier tests out of
        // this one.
        io { NbcRoomDatabase.getInstance(context).clearAllTables() }
        val client = content.client(context)
        viewModel = LocationViewModel(WeatherRepository(client), WeatherLocationUpdateUtils(context),
            ConfigUtils(ConfigDataStore(context, false, DefaultLocationHelper())))
    }

    @Test
    fun searchedPlaceIsAddedLastAndAStoredOneKeepsItsPlace() {
        // GPS at 0 and the market at 1 fill the first slots before anything is searched.
        io { dao.insertAll(listOf(row(LocationEntity.GPS_PLACE_ID, 0), row(LocationEntity.MARKET_PLACE_ID, 1))) }
        viewModel.search("021")
        waitFor { viewModel.suggestions.value != null }
        // The server answers the query with suggestions that include cambridge-ma, and getData
        // unwraps the resource's payload.
        val place = viewModel.suggestions.value!!.getData()!!.first { it.placeId == "cambridge-ma" }
        place.isPrecipitationEnabled = true
        var saved: LocationEntity? = null
        // There is no lifecycle owner here, so observeForever is used, and the first emitted value
        // marks the write as done.
        viewModel.addLocation(place).observeForever { saved = it }
        waitFor { saved != null }
        // The new place is appended after the existing rows.
        assertEquals(listOf(LocationEntity.GPS_PLACE_ID, LocationEntity.MARKET_PLACE_ID, "cambridge-ma"), storedIds())
        val stored = io { dao.getByName("cambridge-ma") }
        // Enabling one alert type on the suggestion is enough for the stored row to have alerts
        // on, and a searched place is stored as deletable.
        assertTrue(stored.isDeletable && stored.isAlertsEnabled)

        saved = null
        // Adding the already-stored market id with sortOrder 0 must not pull it out of its place.
        viewModel.addLocation(row(LocationEntity.MARKET_PLACE_ID, 0).apply { isLightningEnabled = true }).observeForever { saved = it }
        waitFor { saved != null }
        val market = io { dao.getByName(LocationEntity.MARKET_PLACE_ID) }
        // The market keeps sortOrder 1 and stays non-deletable, unlike the searched place.
        assertEquals(1, market.sortOrder)
        assertFalse(market.isDeletable)
    }

    @Test
    fun draggingARowWritesEveryLocationsSortOrder() {
        val rows = listOf(row("a", 0), row("b", 1), row("c", 2))
        io { dao.insertAll(rows) }
        val listener = object : LocationsListAdapter.Listener {
            override fun onListChanged(list: ArrayList<LocationEntity>) { viewModel.updateSortOrder(list) }
            override fun onPermissionRequested(openGpsSettings: Boolean) {}
            override fun onLocationClicked(locationEntity: LocationEntity) {}
            override fun onLocationDeleteRequested(locationEntity: LocationEntity) {}
        }
        val adapter = LocationsListAdapter(listener, true)
        adapter.setItems(rows.map { LocationItemViewModel(context, it, DefaultLocationHelper()) })
        // Moving index 0 to index 2 turns a, b, c into b, c, a. The listener hands the new list to
        // updateSortOrder.
        adapter.moveItem(0, 2)
        waitFor { storedIds() == listOf("b", "c", "a") }
        // Every row's sortOrder is rewritten to its new index, 0 to 2, not only the moved row's.
        assertEquals(listOf(0, 1, 2), io { dao.getAll() }.map { it.sortOrder })
    }

    @Test
    fun theAlertsListShowsTheDeleteIconsInEditModeOnly() {
        val adapter = LocationsListAdapter(object : LocationsListAdapter.Listener {
            override fun onListChanged(list: ArrayList<LocationEntity>) {}
            override fun onPermissionRequested(openGpsSettings: Boolean) {}
            override fun onLocationClicked(locationEntity: LocationEntity) {}
            override fun onLocationDeleteRequested(locationEntity: LocationEntity) {}
        }, false)
        adapter.setItems(listOf(LocationItemViewModel(context, row("a", 0), DefaultLocationHelper())))
        // A FrameLayout themed with AppTheme serves as the parent so the row inflates with the
        // app's attributes. Binding is then called directly, without a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.AppTheme)), 0)
        val delete = holder.itemView.findViewById<View>(R.id.img_info_delete)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, delete.visibility)
        // Edit mode shows only on the next bind, which is why onBindViewHolder is called a second
        // time.
        adapter.setEditMode(true)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, delete.visibility)
    }

    @Test
    fun deletedLocationLeavesTheList() {
        io { dao.insertAll(listOf(row("a", 0), row("b", 1))) }
        // The delete call gets a newly built entity with the stored row's id and sortOrder.
        viewModel.deleteLocation(row("a", 0))
        // The view model publishes locations after the delete, and row a must be gone both there
        // and in storage.
        waitFor { viewModel.locations.value != null }
        assertEquals(listOf("b"), viewModel.locations.value!!.map { it.placeId })
        assertEquals(listOf("b"), storedIds())
    }

    @Test
    fun onboardingAddsOnlyTheLocationsNotStoredYet() {
        io { dao.update(row(LocationEntity.MARKET_PLACE_ID, 0, "Boston")) }
        // The market is offered again with an empty name while a market row is already stored.
        viewModel.submitLocations(listOf(row(LocationEntity.GPS_PLACE_ID, 0), row(LocationEntity.MARKET_PLACE_ID, 0, "")))
        waitFor { viewModel.locations.value != null }
        // The stored market stays first and only the GPS row is added, after it.
        assertEquals(listOf(LocationEntity.MARKET_PLACE_ID, LocationEntity.GPS_PLACE_ID), storedIds())
        // The stored name survives, because the empty name from the submitted list doesn't
        // overwrite it.
        assertEquals("Boston", io { dao.getByName(LocationEntity.MARKET_PLACE_ID) }.name)
    }

    @Test
    fun gpsRowTakesTheDevicePositionAndLosesAccessWithoutOne() {
        io { dao.update(row(LocationEntity.GPS_PLACE_ID, 0)) }
        val utils = WeatherLocationUpdateUtils(context)
        val position = Location("fused").apply { latitude = 42.37; longitude = -71.11 }
        // handleLocationResult runs on its own thread, and join waits for it to finish before the
        // checks. Tasks.forResult gives an already completed task.
        thread { utils.handleLocationResult(dao, Tasks.forResult(position), true) }.join()
        val gps = io { dao.getByName(LocationEntity.GPS_PLACE_ID) }
        assertTrue(gps.hasLocationAccess)
        assertEquals(42.37 to -71.11, gps.latitude to gps.longitude)

        // A completed task whose location is null stands for having no device position.
        thread { utils.handleLocationResult(dao, Tasks.forResult<Location>(null), true) }.join()
        val lost = io { dao.getByName(LocationEntity.GPS_PLACE_ID) }
        assertFalse(lost.hasLocationAccess)
        // The last coordinates are kept and only the access flag changes. A delta of 0.0 requires
        // an exact match.
        assertEquals(42.37, lost.latitude, 0.0)
    }
}
