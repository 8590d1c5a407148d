/*
 * Reacts to a device boot: for a standard or quick-boot broadcast it restores boot-time state from
 * preference storage, then sets the weather provider again. Any other action, a null intent or a
 * null action does nothing.
 */
package com.cylara.news

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.restoreAfterBoot
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.weather.LocationSettingsHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class BootUpReceiver : Hilt_BootUpReceiver() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var locationUpdateUtils: LocationSettingsHandler

    @Inject
    lateinit var locationHelper: AppHelper

    companion object {
        /**
         * Vendor quick-boot action, matched in addition to the platform boot action and the
         * generic quick-boot string below.
         */
        private const val ACTION_QUICKBOOT_POWERON =
            "com.htc.intent.action.QUICKBOOT_POWERON"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null) {
            intent.action?.let {
                when {
                    // Matching ignores case, so any of the three action strings in any casing
                    // takes this branch.
                    it.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true) ||
                            it.equals("android.intent.action.QUICKBOOT_POWERON", ignoreCase = true) ||
                            it.equals(ACTION_QUICKBOOT_POWERON, ignoreCase = true) -> {
                        context.restoreAfterBoot(preferenceStorage)

                        locationHelper.setWeatherProvider(context, locationUpdateUtils)
                    }
                }
            }
        }
    }
}
