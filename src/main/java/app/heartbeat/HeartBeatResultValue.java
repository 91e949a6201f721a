/*
 * Holds the given user agent and used-dates references, with value equality against any
 * HeartBeatResult.
 */
package app.heartbeat;

import java.util.List;

final class HeartBeatResultValue extends HeartBeatResult {
    private final String userAgent;
    private final List usedDates;

    /**
     * Throws NullPointerException on null, checking userAgent first, so a call with both arguments
     * null reports "Null userAgent".
     */
    HeartBeatResultValue(String userAgent, List usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            if (usedDates == null) {
                throw new NullPointerException("Null usedDates");
            } else {
                this.usedDates = usedDates;
            }
        }
    }

    @Override
    public List getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult)o;
            // Equal when both fields match by equals, so another HeartBeatResult subclass holding
            // the same values also counts as equal.
            return !this.userAgent.equals(other.getUserAgent()) || !this.usedDates.equals(other.getUsedDates()) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Since * binds tighter than ^, this computes ((agentHash ^ 1000003) * 1000003) ^
        // datesHash, using the same two fields as equals.
        return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
    }

    @Override
    public String toString() {
        String agent = this.userAgent;
        String dates = this.usedDates.toString();
        return "HeartBeatResult{userAgent=" + agent + ", usedDates=" + dates + "}";
    }
}
