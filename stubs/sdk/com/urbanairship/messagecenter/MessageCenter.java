// Stand-in for the Airship message center (com.urbanairship.messagecenter.MessageCenter, with
// shared() for the shared instance and getInbox() for its inbox); Maven Central does not serve the
// Airship SDK. No push service reaches this stand-in, so the inbox stays empty.
package com.urbanairship.messagecenter;

public final class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();
    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
