/*
 * Static facade that forwards each read, and the coupon time write, to the UserSession singleton,
 * so callers need no reference to it.
 */
package core;

import app.user.UserSession;

/** The launch's view of the user session. */
public final class SessionStore {
    private SessionStore() {
    }

    public static String getSessionTag() {
        return UserSession.INSTANCE.getSessionTag();
    }

    public static String getMobileAccount() {
        return UserSession.INSTANCE.getMobileAccount();
    }

    public static String getRegion() {
        return UserSession.INSTANCE.getRegion();
    }

    public static void setCouponTime(long time) {
        UserSession.INSTANCE.setCouponTime(time);
    }

    /** What a cached column list of this session contains: the user id it was loaded for. */
    public static String getColumnCacheMark() {
        // A session with no user id yields an empty mark rather than null, so comparing marks
        // never needs a null check.
        String userId = UserSession.INSTANCE.getUserId();
        return userId == null ? "" : userId;
    }
}
