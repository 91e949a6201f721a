/*
 * Fills two route parameters into a CouponFragment. For each parser from TheRouter.getParserList,
 * it reads a boolean under key isFromHome and a string under key couponIdList. Non-null results
 * are written straight into the fields needCouponIdFilter and couponIdsJson. Objects of any other
 * type are ignored, and when several parsers answer, the last non-null value is kept.
 */
package com.brivotra.ui.fragment;

import androidx.annotation.Keep;

import java.util.LinkedList;

import app.account2.CouponFragment;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class CouponFragment__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static void autowiredInject(Object obj) {
        if ((obj instanceof CouponFragment)) {
            CouponFragment targetObj = (CouponFragment)obj;
            LinkedList<AutowiredParser> handlers = TheRouter.getParserList();
            // Every registered parser may supply a value for each route parameter
            for (AutowiredParser handler : handlers) {
                Boolean isFromHomeResult = null;
                try {
                    isFromHomeResult = handler.parse("boolean", 
                            targetObj, new AutowiredItem("boolean", "isFromHome", 0, 
                            "", "com.brivotra.ui.fragment.CouponFragment", 
                            "isFromHome", false, "No desc."));
                } catch (Exception e) {
                    // An exception only skips this field and is printed only when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                if (null !=isFromHomeResult) {
                    targetObj.needCouponIdFilter = isFromHomeResult; // route key "isFromHome": opened from home with coupon ids to pick out
                }
                String couponIdListResult = null;
                try {
                    // The value read under key couponIdList is kept as the raw string in
                    // couponIdsJson; nothing in this method parses it.
                    couponIdListResult = handler.parse("java.lang.String", 
                            targetObj, new AutowiredItem("java.lang.String", "couponIdList", 0, 
                            "", "com.brivotra.ui.fragment.CouponFragment", 
                            "couponIdJson", false, "No desc."));
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                // A parser that returns nothing or throws leaves couponIdListResult null, so the
                // field keeps its previous value.
                if (null !=couponIdListResult) {
                    targetObj.couponIdsJson = couponIdListResult;
                }
            }
        }
    }
}
