/*
 * Messaging service that only logs. Deleted-message notices, incoming notification payloads and
 * refreshed registration tokens go to Logger under the class's simple name, and nothing is passed
 * anywhere else.
 */
package com.quavilio.brasiliptv.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String logTag = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logger.debug(this.logTag, "onDeletedMessages");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Throws NullPointerException for a null message before anything else runs.
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
        remoteMessage.getNotification();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part, so nothing is logged for it, not even its
        // data map.
        if (notification != null) {
            Logger.debug(this.logTag, "Message Notification title: " + notification.getTitle());
            Logger.debug(this.logTag, "Message Notification Body: " + notification.getBody());
            Logger.debug(this.logTag, "Message Notification data: " + remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        Logger.debug(this.logTag, "Refreshed token: " + token);
        // Logs the Firebase instance ID next to the refreshed token.
        Logger.debug(this.logTag, "firebase " + FirebaseInstanceId.getInstance().getId());
    }
}
