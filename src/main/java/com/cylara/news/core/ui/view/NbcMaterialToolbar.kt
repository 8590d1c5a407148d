package com.cylara.news.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar

/**
 * The app's toolbar; it shows the station's brand (or network) logo, loaded from a URL.
 */
class NbcMaterialToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs) {

    /** The logo is fitted inside the toolbar, so it is at most as tall as the toolbar and leaves the title its room. */
    fun setBrandImageUrl(url: String) {
        Glide.with(this).load(url).fitCenter().into(object : CustomViewTarget<NbcMaterialToolbar, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                logo = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                logo = null
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                logo = null
            }
        })
    }

    fun setNetworkLogo(url: String) = setBrandImageUrl(url)
}
