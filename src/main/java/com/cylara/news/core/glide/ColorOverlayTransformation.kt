/*
 * Copies a Glide bitmap into a pooled one of the same size and paints the colour over it. The
 * cache key, equality and hash all depend on the colour alone.
 */
package com.cylara.news.core.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Paints a colour (usually translucent) over the whole image.
 */
class ColorOverlayTransformation(@param:ColorInt private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sizes come from the source, not from outWidth and outHeight, so the image is not scaled.
        // A source with no config falls back to ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawBitmap(toTransform, 0f, 0f, null)
            // drawColor blends source-over, so an alpha of 0x80 tints the image about halfway and
            // an opaque colour hides it.
            drawColor(color)
        }
        return result
    }

    // Glide caches by these, so two overlays of one colour are the same transformation.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ColorOverlayTransformation$color".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is ColorOverlayTransformation && other.color == color

    override fun hashCode(): Int = ColorOverlayTransformation::class.hashCode() * 31 + color
}
