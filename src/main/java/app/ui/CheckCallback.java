/*
 * Results may be reported through onCheck or onCheckResult; both the default onCheck and the
 * DefaultImpls helper lead to onCheckResult, which is the only method an implementation must
 * write.
 */
package app.ui;

/**
 * The result of one network check stage: whether it got through, whether it was the server stage, and the
 * average latency in ms.
 */
public interface CheckCallback {
    void onCheckResult(boolean success, boolean isServer, int latency);

    default void onCheck(boolean success, boolean isServer, int latency) {
        onCheckResult(success, isServer, latency);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 4 of the mask leaves the latency at 0. */
        public static void onCheck$default(CheckCallback callback, boolean success, boolean isServer, int latency, int mask, Object marker) {
            // Example: mask 4 with a latency of 120 reports a latency of 0.
            callback.onCheck(success, isServer, (mask & 4) != 0 ? 0 : latency);
        }
    }
}
