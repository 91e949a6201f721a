/*
 * An Event holding one name string, which the constructor rejects when null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class NamedEvent implements Event {

    private final String eventName;

    public NamedEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventName = event;
    }
}
