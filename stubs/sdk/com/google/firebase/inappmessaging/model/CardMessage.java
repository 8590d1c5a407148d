// Stand-in for Firebase In-App Messaging's card message (see ../FirebaseInAppMessaging.java).
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the Firebase class, this card has no portrait or landscape image data and no background
 * colour.
 */
public class CardMessage extends InAppMessage {
    private final Text title;
    private final Text body;
    private final Action primaryAction;
    private final Action secondaryAction;

    public CardMessage(@NonNull Text title, @Nullable Text body, @NonNull Action primaryAction,
                       @Nullable Action secondaryAction) {
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @NonNull
    public Text getTitle() {
        return title;
    }

    @Nullable
    public Text getBody() {
        return body;
    }

    @NonNull
    public Action getPrimaryAction() {
        return primaryAction;
    }

    @Nullable
    public Action getSecondaryAction() {
        return secondaryAction;
    }
}
