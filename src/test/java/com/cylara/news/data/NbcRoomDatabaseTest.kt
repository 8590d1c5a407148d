/*
 * Writes saved locations and recent searches through the Room database, closes it, then builds a
 * new instance under the same name and checks what it reads back. Because open builds a named,
 * file-backed database rather than an in-memory one, the second instance sees the first one's
 * rows. Main-thread queries are allowed so the DAOs can be called directly from the test thread.
 */
package com.cylara.news.data

import android.app.Application
import androidx.room.Room
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.data.room.model.RecentSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NbcRoomDatabaseTest {
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NbcRoomDatabase::class.java, NbcRoomDatabase.DATABASE_NAME)
        .allowMainThreadQueries().build()

    /**
     * Only the three fields the assertions depend on are set; sortOrder decides the order getAll
     * returns, e.g. Here (0), Boston (1), Worcester (2).
     */
    private fun location(placeId: String, name: String, sortOrder: Int) =
        LocationEntity().apply { this.placeId = placeId; this.name = name; this.sortOrder = sortOrder }

    @Test
    fun locationsAndRecentSearchesOutliveReopening() {
        open().apply {
            alertDao().insertAll(listOf(location("boston-ma", "Boston", 1), location(LocationEntity.GPS_PLACE_ID, "Here", 0)))
            // the market row is written although it was never stored
            alertDao().update(location(LocationEntity.MARKET_PLACE_ID, "Worcester", 2))
            recentSearchDao().insert(RecentSearch("snow", 1))
            recentSearchDao().insert(RecentSearch("hockey", 2))
            recentSearchDao().insert(RecentSearch("snow", 3))
            close()
        }
        open().apply {
            assertEquals(listOf("Here", "Boston", "Worcester"), alertDao().getAll().map { it.name })
            assertEquals("Here", alertDao().getSelectedLocation().name)
            assertEquals("Worcester", alertDao().getByName(LocationEntity.MARKET_PLACE_ID).name)
            // "snow" was inserted twice, with 1 and then 3, yet comes back once and ahead of
            // "hockey" (2).
            assertEquals(listOf("snow", "hockey"), recentSearchDao().getAll().map { it.query })
            close()
        }
    }
}
