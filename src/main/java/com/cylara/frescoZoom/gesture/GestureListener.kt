package com.cylara.frescoZoom.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.cylara.frescoZoom.ZoomableDraweeView

/** A double tap zooms the view to twice its size at the tapped point, or back out when zoomed. */
class GestureListener(private val view: ZoomableDraweeView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.zoomTo(if (view.isZoomed()) 1f else 2f, e.x, e.y)
        return true
    }
}
