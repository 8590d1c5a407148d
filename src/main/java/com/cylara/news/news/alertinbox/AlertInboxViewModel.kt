package com.cylara.news.news.alertinbox

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter

/**
 * The alerts of the message center inbox, newest first. An opened alert hands its push payload to
 * [notificationContent], which the home screen opens as it opens a push.
 */
class AlertInboxViewModel(application: Application) : AndroidViewModel(application) {

    private val content = MutableLiveData<Bundle?>()
    val notificationContent: LiveData<Bundle?> get() = content

    val alerts = MutableLiveData<List<Message>>()

    fun loadAlerts() {
        alerts.value = MessageCenter.shared().inbox.messages.sortedByDescending { it.sentDateMS }
    }

    /** Fetches the inbox again, then shows it and calls [done]. */
    fun refresh(done: () -> Unit) {
        MessageCenter.shared().inbox.fetchMessages {
            loadAlerts()
            done()
        }
    }

    /** Marks the alert read and hands its payload on once: observers that come later do not get it again. */
    fun openAlert(alert: Message) {
        alert.markRead()
        content.value = alert.extras
        content.value = null
    }

    fun clearAlerts() {
        AlertInboxUtils.clear()
        loadAlerts()
    }
}
