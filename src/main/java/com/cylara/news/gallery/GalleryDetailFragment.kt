/*
 * Shows one gallery slide: a zoomable image loaded with Fresco, an HTML caption and a photo
 * credit. newInstance puts the slide into the fragment's Parcelable arguments. onCreate reads it
 * back before onViewCreated binds it to the views.
 */
package com.cylara.news.gallery

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.cylara.frescoZoom.gesture.GestureListener
import com.cylara.news.core.extensions.FragmentViewBindingPropertyDelegate
import com.cylara.news.home.databinding.FragmentGalleryDetailBinding
import com.cylara.news.network.model.Slide
import com.nbcuni.nbcots.nbcboston.android.R

class GalleryDetailFragment : BaseGalleryFragment(R.layout.fragment_gallery_detail) {

    private val binding: FragmentGalleryDetailBinding by FragmentViewBindingPropertyDelegate(this, FragmentGalleryDetailBinding::bind, null)
    lateinit var slide: Slide
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Requires the slide argument. A fragment created without newInstance fails here with
            // a null pointer error.
            slide = getParcelable(ARGS_SLIDE)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.bindText("")
        // The caption is parsed as HTML. A slide without one shows no caption.
        binding.textCaption.text = HtmlCompat.fromHtml(slide.caption.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textPhotoCredit.bindText(slide.credit)
        binding.image.apply {
            // Touch settings for the zoomable image: parent views may not intercept touches while
            // it is zoomed, long press is turned off, and taps go to a GestureListener.
            setAllowTouchInterceptionWhileZoomed(false)
            setIsLongpressEnabled(false)
            setTapListener(GestureListener(this))
            controller = Fresco.newDraweeControllerBuilder()
                .setUri(slide.resolveImageUrl())
                .build()
        }
    }

    // Uses the fallback image URL when the preferred one is missing.
    fun Slide.resolveImageUrl() = if (!imageUrl.isNullOrEmpty()) imageUrl else fallbackImageUrl

    /**
     * Hides the view when the text is null or empty. For example, a slide with no credit hides the
     * credit line.
     */
    fun TextView.bindText(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object GalleryDetailFragmentFactory {
        private const val ARGS_SLIDE = "args_slide"

        fun newInstance(slide: Slide) =
            GalleryDetailFragment().apply {
                arguments = bundleOf(ARGS_SLIDE to slide)
            }
    }
}
