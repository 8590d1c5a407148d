package com.cylara.news.news.notifications

import android.content.Context
import com.urbanairship.UAirship

/**
 * Keeps the device's alert tags, and the push service's copy of them current.
 */
class PushNotificationTagsManager(context: Context) {

    private val prefs = context.getSharedPreferences("push_tags", Context.MODE_PRIVATE)

    /** The alert tags the user follows. */
    fun getTags(): Set<String> = prefs.getStringSet(KEY_TAGS, null) ?: emptySet()

    /** Stores [tag] as followed or not, then sends the tags. */
    fun setTagEnabled(tag: String, enabled: Boolean) {
        prefs.edit().putStringSet(KEY_TAGS, if (enabled) getTags() + tag else getTags() - tag).apply()
        updateTags()
    }

    /** Sets the Airship channel's tags to the alert tags followed; Airship sends them with the channel. */
    fun updateTags() {
        UAirship.shared().channel.editTags().clear().addTags(getTags()).apply()
    }

    private companion object {
        const val KEY_TAGS = "alert_tags"
    }
}
