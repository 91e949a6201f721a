/*
 * Reads two per-user preference values, derives a qualified flag from them and writes it to
 * UserSession. reset clears session fields only and leaves the stored preferences alone.
 */
package user;

import android.content.Context;

import app.user.UserSession;
import prefs.SharedPrefsHelper;

/**
 * Coupon state of the signed-in device user. syncCoupon takes the user's stored coupon
 * qualification (the per-user keys UserSession.clearCouponQualification writes) into the session:
 * qualified only while the flag is set and its invalid time, if any, lies ahead. reset drops the
 * coupon state of the session.
 */
public final class CouponManager {
    public static final CouponManager INSTANCE = new CouponManager();

    private CouponManager() {
    }

    public final void syncCoupon(Context context) {
        if (context == null) {
            return;
        }
        String userId = UserSession.INSTANCE.getUserId();
        // Keys are the user id followed by a fixed suffix, so each user's qualification is stored
        // separately.
        Object flag = SharedPrefsHelper.INSTANCE.get(context, userId + "isHasCouponQualification", Boolean.FALSE);
        Object invalidTime = SharedPrefsHelper.INSTANCE.get(context, userId + "couponQualificationInvalidTime", "0");
        long until;
        try {
            // String.valueOf accepts a stored String or number. Text that isn't a whole number
            // counts as 0, which means no end time.
            until = Long.parseLong(String.valueOf(invalidTime).trim());
        } catch (NumberFormatException e) {
            until = 0L;
        }
        // The flag must be Boolean TRUE. For example, with the flag set, a time of 0 qualifies, a
        // time an hour ago does not, and a time tomorrow does.
        boolean qualified = Boolean.TRUE.equals(flag) && (until == 0L || until > System.currentTimeMillis());
        UserSession.INSTANCE.setCouponQualified(qualified);
    }

    public final void reset() {
        UserSession.INSTANCE.setHasCoupon(false);
        UserSession.INSTANCE.setCouponTime(0L);
        UserSession.INSTANCE.setCouponQualified(false);
    }
}
