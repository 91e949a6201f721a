/*
 * Holds the combined outcome of pinging one host: a success rate, optional minimum, maximum and
 * average times in milliseconds, a message and the host. It is a value object whose fields are set
 * only in the constructor. Its equality, hash and string form cover all six fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OneUrlTotalPingResult {

    private double rateOfSuccess;
    /**
     * The three timing fields are nullable boxed Doubles, unlike rateOfSuccess, while msg and
     * pingHost are checked for null in the constructor.
     */
    private Double minTimeMs;
    private Double maxTimeMs;
    private Double avgTimeMs;
    private String msg;
    private String pingHost;

    public OneUrlTotalPingResult(double rateOfSuccess, Double minTimeMs, Double maxTimeMs,
                                 Double avgTimeMs, String msg, String pingHost) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(pingHost, "pingHost");
        this.rateOfSuccess = rateOfSuccess;
        this.minTimeMs = minTimeMs;
        this.maxTimeMs = maxTimeMs;
        this.avgTimeMs = avgTimeMs;
        this.msg = msg;
        this.pingHost = pingHost;
    }

    public final Double getAvgTimeMs() {
        return this.avgTimeMs;
    }

    public final Double getMaxTimeMs() {
        return this.maxTimeMs;
    }

    public final Double getMinTimeMs() {
        return this.minTimeMs;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getPingHost() {
        return this.pingHost;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneUrlTotalPingResult)) {
            return false;
        }
        OneUrlTotalPingResult oneUrlPingResult = (OneUrlTotalPingResult) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
        // Intrinsics.areEqual counts two null timings as equal.
        return Double.compare(this.rateOfSuccess, oneUrlPingResult.rateOfSuccess) == 0 && Intrinsics.areEqual(this.minTimeMs, oneUrlPingResult.minTimeMs) && Intrinsics.areEqual(this.maxTimeMs, oneUrlPingResult.maxTimeMs) && Intrinsics.areEqual(this.avgTimeMs, oneUrlPingResult.avgTimeMs) && Intrinsics.areEqual(this.msg, oneUrlPingResult.msg) && Intrinsics.areEqual(this.pingHost, oneUrlPingResult.pingHost);
    }

    public final double getRateOfSuccess() {
        return this.rateOfSuccess;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31, and a null timing contributes 0. msg and
        // pingHost are hashed directly because the constructor ensures they are not null.
        int hashCode = ((Double.hashCode(this.rateOfSuccess) * 31) + (this.minTimeMs == null ? 0 : this.minTimeMs.hashCode())) * 31;
        Double maxTime = this.maxTimeMs;
        int hashCode2 = (hashCode + (maxTime == null ? 0 : maxTime.hashCode())) * 31;
        Double avgTime = this.avgTimeMs;
        return ((((hashCode2 + (avgTime != null ? avgTime.hashCode() : 0)) * 31) + this.msg.hashCode()) * 31) + this.pingHost.hashCode();
    }

    @Override
    public String toString() {
        return "OneUrlTotalPingResult(rateOfSuccess=" + this.rateOfSuccess + ", minTimeMs=" + this.minTimeMs + ", maxTimeMs=" + this.maxTimeMs + ", avgTimeMs=" + this.avgTimeMs + ", msg=" + this.msg + ", pingHost=" + this.pingHost + ")";
    }
}
