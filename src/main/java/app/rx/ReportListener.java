/*
 * One-method callback taking a type, coupon code, phone and message.
 */
package app.rx;

public interface ReportListener {
    void report(String type, String couponCode, String phone, String message);
}
