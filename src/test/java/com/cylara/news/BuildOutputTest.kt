/*
 * Checks what the build writes into the app, read through Robolectric's package manager: the
 * merged manifest's intent filters and provider metadata, the R strings they use, and the
 * BuildConfig flags. A plain Application is configured, so the app's own class never runs and only
 * generated output is read.
 */
package com.cylara.news

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.cylara.news.home.BuildConfig
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the build generates: the merged manifest, R from aapt, BuildConfig. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildOutputTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun homeActivityTakesLauncherAndMarketLinks() {
        val pm = app.packageManager
        // setPackage limits the query to this app, so single() fails when no activity, or more
        // than one, takes the launcher.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(HOME, pm.queryIntentActivities(launcher, 0).single().activityInfo.name)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.market_scheme) + "://tab/weather"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(HOME, pm.queryIntentActivities(link, 0).single().activityInfo.name)
    }

    @Test
    fun workManagerInitializerIsRemovedAndBuildIsStandardMarket() {
        // Without GET_META_DATA the returned metaData would be null.
        val info = app.packageManager.getProviderInfo(
            ComponentName(app, "androidx.startup.InitializationProvider"), PackageManager.GET_META_DATA)
        assertTrue(info.metaData.containsKey("androidx.lifecycle.ProcessLifecycleInitializer"))
        // The lifecycle initializer must stay in the startup provider, while WorkManager's own
        // initializer is dropped from the merged manifest.
        assertFalse(info.metaData.containsKey("androidx.work.WorkManagerInitializer"))
        assertFalse(BuildConfig.IS_TLMD || BuildConfig.IS_RSN)
    }

    private companion object {
        const val HOME = "com.cylara.news.HomeActivity"
    }
}
