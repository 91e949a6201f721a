/*
 * An immutable holder, filled once through the constructor and read through getters; nothing here
 * computes or checks the values, so the code that builds it decides their ranges and when the
 * times are null.
 */
package app.ui;

/**
 * The summary of the pings to one address: success rate (0 to 1), times in ms (null when none answered),
 * the collected messages and the address pinged.
 */
public final class OneUrlPingResult {
    private final double rate;
    /**
     * The times are boxed so that "no answer" (null) can be told apart from a time of zero.
     */
    private final Double minPingTime;
    private final Double maxPingTime;
    private final Double avgPingTime;
    private final String msg;
    private final String pingIp;

    public OneUrlPingResult(double rate, Double minPingTime, Double maxPingTime, Double avgPingTime, String msg, String pingIp) {
        this.rate = rate;
        this.minPingTime = minPingTime;
        this.maxPingTime = maxPingTime;
        this.avgPingTime = avgPingTime;
        this.msg = msg;
        this.pingIp = pingIp;
    }

    public double getRate() { return rate; }
    public Double getMinPingTime() { return minPingTime; }
    public Double getMaxPingTime() { return maxPingTime; }
    public Double getAvgPingTime() { return avgPingTime; }
    public String getMsg() { return msg; }
    public String getPingIp() { return pingIp; }
}
