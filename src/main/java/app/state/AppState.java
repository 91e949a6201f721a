/*
 * Holds process-wide settings and session values in static fields: API host, region, session
 * token, retry count, program type, last sync time and auth info. The instance setters write those
 * statics, so INSTANCE is only an access point and every caller shares one copy. Strings start as
 * empty strings, not null. Login state itself lives in UserSession and is only forwarded from
 * here.
 */
package app.state;

import com.rentarex.result.GetAuthInfoResult;

public final class AppState {
    private static String userAgent = "";

    private static String apiHost = "";
    private static String region = "";
    private static String sessionToken = "";
    private static int retryCount = 0;

    /**
     * This field is public and static, so it can be read or written directly as well as through
     * the accessors.
     */
    public static int programType = 0;
    private static final String PROGRAM_TYPE_KEY = "org.coolx.tvframework.PROGRAM_TYPE";

    private static String channel = "";

    // -------- Auth --------
    public static GetAuthInfoResult authInfo = null;

    private static long lastSyncTime = 0L;

    private static String deviceId = "";

    public static final AppState INSTANCE = new AppState();

    public final int getRetryCount() {
        return retryCount;
    }

    public final String getApiHost() {
        return apiHost;
    }

    public final String getRegion() {
        return region;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final int getProgramType() {
        return programType;
    }

    public final String getProgramTypeKey() {
        return PROGRAM_TYPE_KEY;
    }

    public static long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Returns null until auth info has been set.
     */
    public static GetAuthInfoResult getAuthInfo() {
        return authInfo;
    }

    /**
     * Reads the live flag from UserSession instead of a copy kept here, so it always matches what
     * setLoggedIn last wrote.
     */
    public final boolean isLoggedIn() {
        return app.user.UserSession.INSTANCE.isLoggedIn();
    }

    private AppState() {}

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setProgramType(int programType) {
        this.programType = programType;
    }

    public final void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public final void setAuthInfo(GetAuthInfoResult authInfo) {
        this.authInfo = authInfo;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The sign-in's outcome goes into the flag that the home screen and the live pages read. */
    public final void setLoggedIn(boolean loggedIn) {
        app.user.UserSession.INSTANCE.setLoginFlag(loggedIn);
    }
}
