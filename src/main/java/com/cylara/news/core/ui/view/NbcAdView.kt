package com.cylara.news.core.ui.view

import android.content.Context
import android.util.AttributeSet
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.criteo.publisher.model.AdSize as CriteoAdSize
import com.google.android.gms.ads.AdListener as GoogleAdListener
import com.google.android.gms.ads.AdSize as GoogleAdSize

/**
 * A banner ad slot. The component injects the config and the settings when the view is built;
 * [load] asks the ad network for a banner and reports the result to the listener, which shows the
 * slot or hides it.
 */
class NbcAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InjectableRelativeLayout(context, attrs, defStyleAttr) {

    lateinit var configUtils: ConfigUtils
    lateinit var appPreferences: PreferenceStorage

    private var listener: AdListener? = null
    private var banner: AdView? = null

    fun setListener(listener: AdListener) {
        this.listener = listener
    }

    /** Loads a banner of [adUnitId]; with the test-ads setting on, the ad network's test unit. */
    fun load(adUnitId: String, size: GoogleAdSize, request: AdRequest = AdRequest.Builder().build()) {
        banner?.destroy()
        removeAllViews()
        banner = AdView(context).apply {
            setAdSize(size)
            this.adUnitId = if (appPreferences.showTestAds) TEST_AD_UNIT else adUnitId
            adListener = object : GoogleAdListener() {
                override fun onAdLoaded() {
                    listener?.onAdLoaded(this@NbcAdView)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    listener?.onAdFailed(this@NbcAdView)
                }
            }
            this@NbcAdView.addView(this)
            loadAd(request)
        }
    }

    interface AdListener {
        fun onAdLoaded(adView: NbcAdView)
        fun onAdFailed(adView: NbcAdView)
    }

    /** The Criteo ad units registered at start-up, with their slot sizes in dp. */
    enum class CriteoAdUnit(val type: String, val size: CriteoAdSize) {
        MREC("mrec", CriteoAdSize(300, 250)),
        BANNER("banner", CriteoAdSize(320, 50)),
        LEADER_BOARD("leaderboard", CriteoAdSize(728, 90))
    }

    private companion object {
        /** The ad network's published test banner unit. */
        const val TEST_AD_UNIT = "ca-app-pub-3940256099942544/6300978111"
    }
}
