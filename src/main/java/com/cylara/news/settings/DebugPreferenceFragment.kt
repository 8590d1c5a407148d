package com.cylara.news.settings

import android.os.Bundle
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.news.notifications.AlertTagStore
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The debug builds' settings: API subdomain, test ads, the SDKs' development set-ups and the
 * update checks. They are kept in the app's settings file, where DebugPreferenceStorage reads them.
 */
@AndroidEntryPoint
class DebugPreferenceFragment : HiltDebugPreferenceFragmentBase() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var configUtils: ConfigUtils

    @Inject
    lateinit var alertTagStore: AlertTagStore

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.sharedPreferencesName = getString(R.string.app_name)
        setPreferencesFromResource(R.xml.debug_preferences, rootKey)
    }
}
