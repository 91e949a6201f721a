package app.heartbeat;

import components.ComponentEntry;

/**
 * The class is abstract and has only a static member, so it is never instantiated.
 */
public abstract class HeartBeatFactory {
    public static ComponentEntry create() {
        // The entry holds a fresh anonymous HeartBeatMarker, keyed by the HeartBeatMarker type
        // rather than the anonymous subclass.
        return ComponentEntry.ofValue(new HeartBeatMarker() {
        }, HeartBeatMarker.class);
    }
}
