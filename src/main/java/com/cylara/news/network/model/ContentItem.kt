/*
 * Widget feed items all become Articles through one deserializer. Article inherits
 * JsonParcelable's parceling, its class name plus JSON, while its image, eyebrow and lead video
 * are @Parcelize values.
 */
package com.cylara.news.network.model

import android.os.Parcelable
import com.google.gson.JsonDeserializer
import kotlinx.parcelize.Parcelize

/** An item of the news widget feed; articles are the only kind it shows. */
abstract class ContentItem : JsonParcelable() {
    companion object {
        /**
         * Deserializing into Article's own class does not reach this adapter again, because Gson
         * matches type adapters registered this way by exact type.
         */
        val deserializer = JsonDeserializer<ContentItem> { json, _, context ->
            context.deserialize<Article>(json, Article::class.java)
        }
    }
}

/**
 * Every field is nullable, so JSON items lacking a field keep null.
 */
class Article : ContentItem() {
    var url: String? = null
    var title: String? = null
    var section: String? = null
    var leadVideo: LeadVideo? = null
    var eyebrow: Eyebrow? = null
    var status: Status? = null
    var image: Image? = null
}

@Parcelize
data class LeadVideo(val url: String? = null) : Parcelable

@Parcelize
data class Eyebrow(val text: String? = null) : Parcelable

@Parcelize
data class Image(val url: String? = null) : Parcelable
