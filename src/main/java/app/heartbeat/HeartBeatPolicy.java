/*
 * Maps a tag to a Scope, and each Scope carries a fixed int from 0 to 3, returned by getValue and
 * independent of declaration order.
 */
package app.heartbeat;

public interface HeartBeatPolicy {
    Scope getScope(String tag);

    public static enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int value;

        private Scope(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
