package com.cylara.news.news.ui.adapter.viewholders

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cylara.news.core.ui.view.NbcAdView
import com.cylara.news.home.databinding.LayoutBoxAdBinding

/** The box-ad row: it shows the ad view of its GoogleAd, moved here from any row that showed it before. */
class AdViewHolder(private val adBinding: LayoutBoxAdBinding, lifecycleOwner: LifecycleOwner?) :
    FeedViewHolder(adBinding, lifecycleOwner) {

    fun setAdView(nbcAdView: NbcAdView) {
        if (nbcAdView.parent === adBinding.adContainer) return
        (nbcAdView.parent as? ViewGroup)?.removeView(nbcAdView)
        adBinding.adContainer.removeAllViews()
        adBinding.adContainer.addView(nbcAdView)
    }
}
