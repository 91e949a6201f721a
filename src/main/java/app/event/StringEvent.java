/*
 * An Event holding one name string, which the constructor rejects when null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class StringEvent implements Event {

    private final String eventName;

    public StringEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventName = event;
    }
}
