package app.heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

/**
 * The class is abstract and has only a static member, so it is never instantiated.
 */
public abstract class HeartBeatFactory {
    public static Component create() {
        // The entry holds a fresh anonymous HeartBeatConsumer, keyed by the HeartBeatConsumer type
        // rather than the anonymous subclass.
        return Component.of(new HeartBeatConsumer() {
        }, HeartBeatConsumer.class);
    }
}
