package app.event;

/**
 * Marker for the entries kept by {@link EventBus}: NamedEvent and StringEvent carry an event name.
 */
public interface Event {
}
