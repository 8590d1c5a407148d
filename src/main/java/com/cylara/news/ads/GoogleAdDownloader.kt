package com.cylara.news.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cylara.news.news.ui.model.GoogleAd

/**
 * Requests the ads of a feed while the view that shows them is started; ads added meanwhile wait.
 * [cancelAll] drops the ads not yet requested, as the view's destruction does.
 */
class GoogleAdDownloader : DefaultLifecycleObserver {
    private val pending = ArrayList<GoogleAd>()
    private var started = false

    fun add(ad: GoogleAd) {
        pending.add(ad)
        if (started) flush()
    }

    fun download(ads: List<GoogleAd>) = ads.forEach { add(it) }

    fun cancelAll() = pending.clear()

    override fun onStart(owner: LifecycleOwner) {
        started = true
        flush()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
    }

    override fun onDestroy(owner: LifecycleOwner) = cancelAll()

    private fun flush() {
        while (pending.isNotEmpty()) pending.removeAt(0).adLoader.load()
    }
}
