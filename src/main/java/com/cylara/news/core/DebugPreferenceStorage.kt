/*
 * Replaces the base storage's fixed domain and memory-only flags with values kept in the shared
 * preferences file. The domain, the test-ads and dev-config flags and both update-check flags
 * therefore survive restarts and follow any write to their keys. The delegates reuse the base
 * class's lazy prefs, which already exists because the superclass constructor runs before these
 * initializers.
 */
package com.cylara.news.core

import android.content.Context
import com.nbcuni.nbcots.nbcboston.android.R

class DebugPreferenceStorage(context: Context) : SharedPreferenceStorage(context) {

    /**
     * The default comes from a string resource and is read once, when this instance is built.
     */
    private val apiSubDomainPref by StringPreference(prefs, "pref_api_sub_domain", context.getString(R.string.regression_subdomain))

    private val showTestAdsPref by BooleanPreference(prefs, "pref_show_test_ads", false)

    private val useOneTrustDevEnvPref by BooleanPreference(prefs, "pref_use_one_trust_dev_env", false)

    private val useFwDevConfigPref by BooleanPreference(prefs, "pref_use_fw_dev_config", false)

    private val useAdobeDevConfigPref by BooleanPreference(prefs, "pref_use_adobe_dev_config", false)

    private var checkForAppCenterUpdatesPref by BooleanPreference(prefs, "pref_auto_update_check", false)

    /**
     * Defaults to true, whereas the base class starts this flag at false.
     */
    private var showAppCenterUpdateMessagePref by BooleanPreference(prefs, "pref_auto_update_msg", true)

    override val domain: String? get() = apiSubDomainPref

    override val showTestAds: Boolean get() = showTestAdsPref

    override val useOneTrustDevEnv: Boolean get() = useOneTrustDevEnvPref
    override val useFwDevConfig: Boolean get() = useFwDevConfigPref

    override val useAdobeDevConfig: Boolean get() = useAdobeDevConfigPref

    override val checkForAppCenterUpdates: Boolean get() = checkForAppCenterUpdatesPref
    override fun setCheckForAppCenterUpdates(value: Boolean) { checkForAppCenterUpdatesPref = value }

    override val showAppCenterUpdateMessage: Boolean get() = showAppCenterUpdateMessagePref
    override fun setShowAppCenterUpdateMessage(value: Boolean) { showAppCenterUpdateMessagePref = value }

}
