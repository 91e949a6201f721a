package app.ui;

public final class DoubleClickGuard {
    public static final DoubleClickGuard INSTANCE = new DoubleClickGuard();

    /**
     * Shared across the process and not synchronized.
     */
    private static long lastClickTime;

    private DoubleClickGuard(){
    }

    // True when called again within one second of the last accepted click
    public final boolean isDoubleClick() {
        // A rejected click does not update lastClickTime, so the window runs from the last
        // accepted click.
        boolean rs = System.currentTimeMillis() - lastClickTime < (long) 1000;
        if (rs) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }
}
