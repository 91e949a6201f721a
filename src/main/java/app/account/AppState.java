/*
 * Holds app-wide flags and an item list in static fields, reached through the single INSTANCE.
 * Each getter returns the last value set: items stays null and both flags stay false until
 * something sets them.
 */
package app.account;

import java.util.List;

public final class AppState {
    public static final AppState INSTANCE = new AppState();
    private static boolean debugEnabled;
    private static List items;
    private static boolean ready;

    private AppState() {
    }

    public final List getItems() {
        return items;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public final void setItems(List value) {
        items = value;
    }

    public final void setReady(boolean value) {
        ready = value;
    }
}
