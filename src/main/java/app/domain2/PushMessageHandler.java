/*
 * Base class for push message callbacks that receive UMessage objects; every method defaults to
 * doing nothing, so subclasses override only the events they need, and buildNotification returns
 * null unless overridden.
 */
package app.domain2;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class PushMessageHandler {
    public Notification buildNotification(Context context, UMessage uMessage) {
        return null;
    }

    public void onMessageDismissed(Context context, UMessage uMessage) {
    }

    public void onMessageOpened(Context context, UMessage uMessage) {
    }

    public void onMessageReceived(Context context, UMessage uMessage) {
    }

    /** A pass-through (custom) message: its payload is in uMessage.custom. */
    public void handleCustomMessage(Context context, UMessage uMessage) {
    }
}
