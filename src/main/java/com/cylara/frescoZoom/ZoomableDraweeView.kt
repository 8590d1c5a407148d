package com.cylara.frescoZoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A drawee whose image zooms: pinched between 1x and [MAX_SCALE], or as its tap listener decides
 * (see GestureListener). While zoomed, its parent may be kept from taking the touches (a pager
 * would otherwise turn the page instead of panning).
 */
class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleDraweeView(context, attrs) {

    private var allowTouchInterceptionWhileZoomed = true
    private var longpressEnabled = true
    private var tapDetector: GestureDetector? = null
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scaleX * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
        allowTouchInterceptionWhileZoomed = allow
    }

    fun setIsLongpressEnabled(enabled: Boolean) {
        longpressEnabled = enabled
        tapDetector?.setIsLongpressEnabled(enabled)
    }

    fun setTapListener(listener: GestureDetector.SimpleOnGestureListener) {
        tapDetector = GestureDetector(context, listener).apply { setIsLongpressEnabled(longpressEnabled) }
    }

    fun isZoomed(): Boolean = scaleX > 1f

    /** Zooms around the point, kept between 1x and MAX_SCALE. */
    fun zoomTo(scale: Float, focusX: Float, focusY: Float) {
        pivotX = focusX
        pivotY = focusY
        scale.coerceIn(1f, MAX_SCALE).let {
            scaleX = it
            scaleY = it
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector?.onTouchEvent(event)
        if (isZoomed() && !allowTouchInterceptionWhileZoomed) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    companion object {
        const val MAX_SCALE = 3f
    }
}
