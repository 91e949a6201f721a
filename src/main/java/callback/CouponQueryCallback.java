package callback;

import com.rentarex.result.ApkQueryCouponResult;

/**
 * Receives the coupon query result, or a failure carrying two strings.
 */
public interface CouponQueryCallback extends BaseCallback {
    void onCouponQuery(ApkQueryCouponResult apkQueryCouponResult);
    void onCouponQueryFailed(String str, String str2);
}
