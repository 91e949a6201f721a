package app.event;

import collections.k_2;

public final class NamedEvent implements Event {

    private final String eventName;

    public NamedEvent(String event) {
        // Checks that the event argument is present before it is stored.
        k_2.f(event, "event");
        eventName = event;
    }
}
