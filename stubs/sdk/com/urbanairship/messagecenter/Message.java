// Stand-in for an Airship message center message (com.urbanairship.messagecenter.Message): its id,
// title, sent time and extras (the push payload the app opens), and whether it was read.
package com.urbanairship.messagecenter;

import android.os.Bundle;

public final class Message {
    private final String messageId;
    private final String title;
    private final long sentDateMS;
    private final Bundle extras;
    private boolean read;

    public Message(String messageId, String title, long sentDateMS, Bundle extras) {
        this.messageId = messageId;
        this.title = title;
        this.sentDateMS = sentDateMS;
        this.extras = extras;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public long getSentDateMS() {
        return sentDateMS;
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean isRead() {
        return read;
    }

    public void markRead() {
        read = true;
    }
}
