package com.quavilio.brasiliptv.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.n0_2;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String logTag = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void p() {
        super.p();
        Logger.debug(this.logTag, "onDeletedMessages");
    }

    @Override
    public void q(n0_2 remoteMessage) {
        // Rejects a null message before any use.
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        super.q(remoteMessage);
        // Result discarded; the notification is read again on the next line.
        remoteMessage.i();
        n0_2.b_2 notification = remoteMessage.i();
        // Data-only messages have no notification and are not logged.
        if (notification != null) {
            Logger.debug(this.logTag, "Message Notification title: " + notification.c());
            Logger.debug(this.logTag, "Message Notification Body: " + notification.a());
            Logger.debug(this.logTag, "Message Notification data: " + remoteMessage.g());
        }
    }

    @Override
    public void s(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.s(token);
        Logger.debug(this.logTag, "Refreshed token: " + token);
        // Logs the instance id from the legacy instance-id API next to the new token.
        Logger.debug(this.logTag, "firebase " + FirebaseInstanceId.i().n());
    }
}
