package com.cylara.news.network.model

import android.os.Parcelable
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

/**
 * An item of a feed as the content API sends it. Its kind picks the class: VIDEO and BROADCAST
 * items are Videos, GALLERY items AdPosts (galleries of slides), PROMO items PromoItems (a
 * section's own header), the others plain Stories. A LIVE_EVENTS item carries its games (events),
 * a VIDEO_CAROUSEL item its videos (items).
 */
abstract class Post : JsonParcelable() {
    var id: String = ""
    var kind: Kind? = null
    var type: String? = null
    var state: String? = null
    var title: String? = null
    var summary: String? = null
    var label: String? = null
    var section: String? = null
    var url: String? = null
    var link: String? = null
    var deepLink: String? = null
    var externalUrl: String? = null
    var contentId: String? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var date: String? = null
    var htmlContent: String? = null
    var meta: Meta? = null
    var videoInfo: VideoInfo? = null
    var keywords: List<String>? = null
    var categories: List<String>? = null
    var tags: List<String>? = null
    var events: ArrayList<Matchup>? = null
    var items: List<Post>? = null

    companion object {
        fun classOf(kind: String?): Class<out Post> = when (kind) {
            Kind.VIDEO.name, Kind.BROADCAST.name -> Video::class.java
            Kind.GALLERY.name -> AdPost::class.java
            Kind.PROMO.name -> PromoItem::class.java
            else -> Story::class.java
        }

        val deserializer = JsonDeserializer<Post> { json, _, context ->
            val kind = (json as? JsonObject)?.get("kind")?.takeIf { it.isJsonPrimitive }?.asString
            context.deserialize<Post>(json, classOf(kind))
        }
    }
}

class Story : Post()

class PromoItem : Post()

/** A gallery. */
class AdPost : Post() {
    var slides: List<Slide>? = null
}

class Video : Post() {
    var contentKey: String = ""
    private var streamUrl: String? = null
    var live: Boolean? = null
    var status: Status? = null

    fun getStreamUrl(): String? = streamUrl

    fun setStreamUrl(url: String) {
        streamUrl = url
    }

    fun isLive(): Boolean? = live
}

@Parcelize
data class Status(var state: State? = null) : Parcelable

@Parcelize
data class Meta(val isAvailable: Boolean? = null) : Parcelable

@Parcelize
data class VideoInfo(val duration: String? = null) : Parcelable

@Parcelize
data class Slide(
    val caption: String? = null,
    val credit: String? = null,
    val imageUrl: String? = null,
    val fallbackImageUrl: String? = null,
) : Parcelable

/** A game of a live event: its two teams. */
@Parcelize
data class Matchup(val home: Team? = null, val away: Team? = null) : Parcelable

@Parcelize
data class Team(val name: String? = null, val abbreviation: String? = null, val score: Int? = null) : Parcelable

enum class Kind { POST, VIDEO, GALLERY, BREAKING, BROADCAST, LIVE_EVENTS, LINKOUT, PROMO, VIDEO_CAROUSEL, CONTINUING_COVERAGE, WEB_CARD }

enum class BreakingType { BREAKING, BREAKING_EYEBROW, WAR_TOP, SPECIAL_REPORTS, EXCLUSIVE, EXCLUSIVE_EYEBROW }

enum class State { VIDEOS, LATEST_VIDEO, UP_NEXT_VIDEO, RECOMMENDED_VIDEO, WAR_TOP, BREAKING, BREAKING_WITH_EYEBROW }
