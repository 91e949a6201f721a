package app.event;

import collections.k_2;

public final class StringEvent implements Event {

    private final String eventName;

    public StringEvent(String event) {
        // Checks that the event argument is present before it is stored.
        k_2.f(event, "event");
        eventName = event;
    }
}
