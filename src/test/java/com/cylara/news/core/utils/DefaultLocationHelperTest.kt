/*
 * Checks DefaultLocationHelper's two location rows. The GPS row is built from the GPS provider's
 * last known position, and the market row from an AdConfig. The first test grants fine location
 * permission and seeds the shadow LocationManager before calling the helper, while the second
 * leaves permission ungranted.
 */
package com.cylara.news.core.utils

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.model.config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLocationHelperTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGpsRowTakesTheDevicePositionAndTheMarketRowTheConfigs() {
        // Permission, an enabled provider and a last known position are all set up before the
        // helper reads the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.36; longitude = -71.06 })
        val helper = DefaultLocationHelper()

        val saved = helper.getSavedLocation(app)
        assertEquals(LocationEntity.GPS_PLACE_ID, saved.placeId)
        assertEquals(42.36, saved.latitude, 0.0)
        assertTrue(saved.hasLocationAccess)

        // Without a config the device position stands in for the market's, when asked for.
        assertEquals(42.36, helper.fetchLocation(null, true).latitude, 0.0)
        // Without a config and with the flag false, the result is not valid.
        assertFalse(helper.fetchLocation(null, false).isValid)
        // A config gives the market row. Its display name joins city and state with a comma, as in
        // Boston, MA, and its coordinates come from the config rather than the device.
        val market = helper.fetchLocation(AdConfig("Boston", 42.0, -71.0, "MA"), true)
        assertEquals(LocationEntity.MARKET_PLACE_ID, market.placeId)
        assertEquals("Boston, MA", market.displayName)
        assertEquals(42.0, market.latitude, 0.0)
    }

    @Test
    fun withoutPermissionTheGpsRowHasNoPosition() {
        // No permission is granted in this test, so hasPermission is false and the GPS row reports
        // no access and no valid position.
        val helper = DefaultLocationHelper()
        assertFalse(helper.hasPermission(app))
        val saved = helper.getSavedLocation(app)
        assertFalse(saved.hasLocationAccess)
        assertFalse(saved.isValid)
    }
}
