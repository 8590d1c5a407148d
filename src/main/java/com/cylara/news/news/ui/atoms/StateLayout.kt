package com.cylara.news.news.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.cylara.news.core.ui.view.NbcShimmerView

/**
 * A list with its loading placeholder (the NbcShimmerView among its children) over it while the
 * first content loads; the placeholder pulses only while the screen is started.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var loading = false
    private val shimmer: NbcShimmerView? get() = children.filterIsInstance<NbcShimmerView>().firstOrNull()

    fun showLoading() {
        loading = true
        shimmer?.show()
    }

    fun showContent() {
        loading = false
        shimmer?.hide()
    }

    fun start() {
        if (loading) shimmer?.show()
    }

    fun stop() {
        shimmer?.hide()
    }
}
