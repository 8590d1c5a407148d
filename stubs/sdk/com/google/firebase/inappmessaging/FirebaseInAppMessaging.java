// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which Maven
// Central does not serve. No campaign server is reached, so no message is ever triggered: the app's
// display component is kept but is never called.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private boolean messagesSuppressed;
    private FirebaseInAppMessagingDisplay displayComponent;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        displayComponent = display;
    }
}
