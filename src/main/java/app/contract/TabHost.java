package app.contract;

/**
 * The member centre page (purchase and coupon tabs) as its presenter sees it.
 */
public interface TabHost {
}
