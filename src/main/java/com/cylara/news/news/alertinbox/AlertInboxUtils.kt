package com.cylara.news.news.alertinbox

import android.content.Context
import com.cylara.news.core.PreferenceStorage
import com.urbanairship.messagecenter.MessageCenter

/**
 * The alerts badge of the news tabs and the inbox's one-time clear.
 */
object AlertInboxUtils {

    /** After an inbox fetch: alerts kept from before the first one are cleared, once. */
    fun updateAlerts(context: Context, preferenceStorage: PreferenceStorage) {
        if (!preferenceStorage.isOneTimeAlertInboxClear) {
            clear()
            preferenceStorage.setOneTimeAlertInboxClear(true)
        }
    }

    /** Whether an alert came in after the alerts tab was last viewed. */
    fun hasNewAlerts(preferenceStorage: PreferenceStorage): Boolean =
        MessageCenter.shared().inbox.messages.any { it.sentDateMS > preferenceStorage.alertInboxLastVisitTime }

    fun clear() {
        val inbox = MessageCenter.shared().inbox
        inbox.deleteMessages(inbox.messages.map { it.messageId }.toSet())
    }
}
