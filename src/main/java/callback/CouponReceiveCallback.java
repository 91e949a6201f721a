package callback;

import com.rentarex.result.ApkReceiveCouponResult;

/**
 * Reports a received coupon with a message, or an error message, or a failure carrying two
 * strings, so there are three separate outcomes.
 */
public interface CouponReceiveCallback extends BaseCallback {
    void onCouponReceived(ApkReceiveCouponResult apkReceiveCouponResult, String msg);

    void onCouponReceiveError(String msg);

    void onCouponReceiveFailed(String str, String str2);
}
