/*
 * Holds one probe result: an HTTP status code, a message, a host and an optional total time in
 * milliseconds, read through getters. Equality, hashing and the text form cover all four fields,
 * so results with equal values are interchangeable as map keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PingResult {

	private String httpCode;
	private String msg;
	private Double totalMs;
	private String host;

	public PingResult(String httpCode, String msg, Double totalMs, String host) {
		// Only totalMs may be null; the other three are checked here, and the check for httpCode
		// reports the name "http_code".
		Intrinsics.checkNotNullParameter(httpCode, "http_code");
		Intrinsics.checkNotNullParameter(msg, "msg");
		Intrinsics.checkNotNullParameter(host, "host");
		this.httpCode = httpCode;
		this.msg = msg;
		this.totalMs = totalMs;
		this.host = host;
	}

	public final String getHost() {
		return host;
	}

	public final String getHttpCode() {
		return httpCode;
	}

	public final String getMsg() {
		return msg;
	}

	public final Double getTotalMs() {
		return totalMs;
	}

	@Override
	public boolean equals(Object T) {
		if (this == T) return true;
		if (!(T instanceof PingResult)) return false;
		PingResult pingResult = (PingResult) T;
		if (!Intrinsics.areEqual(httpCode, pingResult.httpCode))
			return false;
		if (!Intrinsics.areEqual(msg, pingResult.msg))
			return false;
		if (!Intrinsics.areEqual(totalMs, pingResult.totalMs))
			return false;
		return Intrinsics.areEqual(host, pingResult.host);
	}

	@Override
	public int hashCode() {
		int result = httpCode.hashCode();
		result = result * 31 + msg.hashCode();
		// A null totalMs hashes as 0, consistent with equals, which treats two nulls as equal.
		result = result * 31 + (totalMs == null ? 0 : totalMs.hashCode());
		result = result * 31 + host.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "PingResult(http_code=" + httpCode + ", msg=" + msg + ", total_ms=" + totalMs + ", host=" + host + ")";
	}
}
