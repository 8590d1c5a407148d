// Stand-in for Firebase In-App Messaging's message model (see ../FirebaseInAppMessaging.java).
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
