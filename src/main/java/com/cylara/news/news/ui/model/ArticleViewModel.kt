/*
 * Exposes an article feed item to data binding, deriving label text, style and visibility from
 * three playback flags. Each flag's setter calls notifyChange, so bound views re-read every
 * derived property. The item must be an Article before any derived getter runs, because each
 * getter casts it.
 */
package com.cylara.news.news.ui.model

import android.view.View
import androidx.databinding.BaseObservable
import com.nbcuni.nbcots.nbcboston.android.R

class ArticleViewModel : BaseObservable() {
    var item: FeedItem? = null
    var isUpNext = false
        set(value) {
            field = value
            notifyChange()
        }

    var isPlaying = false
        set(value) {
            field = value
            notifyChange()
        }

    var isAvailable = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Now playing needs the item to be available and playing but not marked up next; for example,
     * available, playing and not up next gives true.
     */
    fun getIsNowPlaying(): Boolean {
        return isAvailable && isPlaying && !isUpNext
    }

    val duration: String
        get() = (item as Article).duration

    val isUpNextSupported: Boolean
        get() = isAvailable && isUpNext

    val isUpNextVisible: Boolean
        get() = isAvailable && isUpNext && !isPlaying

    fun hasUpNext(): Boolean = upNext.isNotEmpty()

    val upNext: String
        get() = (item as Article).upNextTitle

    fun isHeadlineVisible(): Boolean {
        return !isUpNext && !isPlaying
    }

    val headline: String
        get() = (item as Article).title

    val shouldDurationBeVisible: Boolean
        get() = isUpNextVisible || getIsNowPlaying() || (isHeadlineVisible() && (item as Article).durationState == 0)

    val description: String
        get() = (item as Article).summary

    val style: Int
        get() = when {
            isUpNextVisible -> R.style.UpNextLabel_UpNext
            getIsNowPlaying() -> R.style.UpNextLabel
            else -> R.style.UpNextLabel_Duration
        }

    fun getText(view: View): String {

        return when {
            isUpNextVisible -> view.context.getString(R.string.up_next)
            getIsNowPlaying() -> view.context.getString(R.string.now_playing)
            else -> duration
        }
    }
}
