package com.cylara.news.videoplayer.viewmodel

import android.util.Xml
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import java.io.Reader

/**
 * Resolves a video's SMIL playlist to the stream it names. The payload is shared by the detail
 * screens (activity scope), which copy its source into the playing Video.
 */
class PlayerFragmentViewModel : ViewModel() {

    private val mutablePayload = MutableLiveData<SmilPayload?>()
    val smilPayload: LiveData<SmilPayload?> = mutablePayload

    /** Downloads and reads the playlist; a failure posts null. */
    fun load(smilUrl: String) {
        viewModelScope.launch {
            mutablePayload.value = withContext(Dispatchers.IO) {
                try {
                    client.newCall(Request.Builder().url(smilUrl).build()).execute().use { response ->
                        response.body?.takeIf { response.isSuccessful }?.charStream()?.let(SmilPayload::parse)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "No playlist at %s", smilUrl)
                    null
                }
            }
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}

/** A SMIL playlist: its first video element. */
class SmilPayload(private val videoElement: VideoElement?) {
    fun getVideoElement(): VideoElement? = videoElement

    companion object {
        fun parse(reader: Reader): SmilPayload {
            val parser = Xml.newPullParser()
            parser.setInput(reader)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "video") {
                    parser.getAttributeValue(null, "src")?.let { return SmilPayload(VideoElement(it)) }
                }
            }
            return SmilPayload(null)
        }
    }
}

class VideoElement(private val source: String) {
    fun getSource(): String = source
}
