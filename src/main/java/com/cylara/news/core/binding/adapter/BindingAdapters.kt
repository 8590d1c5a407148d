package com.cylara.news.core.binding.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.cylara.news.news.ui.atoms.ThumbnailView

/**
 * What the data-binding classes call to put model values on views.
 */
object BindingAdapters {

    @JvmStatic
    fun loadImage(view: ThumbnailView, url: String?) = view.setImageURI(url)

    /** The text with its HTML styling (bold, italic, links) applied. */
    @JvmStatic
    fun setStyledText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** A Typeface style (normal, bold, italic), as the textStyle attribute takes it. */
    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        view.typeface = Typeface.create(view.typeface, style)
    }
}
