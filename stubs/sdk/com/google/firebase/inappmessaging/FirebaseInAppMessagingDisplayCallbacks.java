// Stand-in for Firebase In-App Messaging's display callbacks (see FirebaseInAppMessaging.java).
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    void messageClicked(Action action);

    void messageDismissed(InAppMessagingDismissType dismissType);
}
