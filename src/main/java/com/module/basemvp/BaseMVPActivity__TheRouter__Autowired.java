/*
 * Fills BaseMVPActivity.fromRouter from the "extra_from_router" extra as a boolean. Each parser in
 * TheRouter's parser list is asked in turn, and every non-null result is assigned, so the last
 * parser that answers wins. An exception from one parser is caught, printed only in debug mode,
 * and does not stop the next. Targets of any other class are left untouched.
 */
package com.module.basemvp;

import androidx.annotation.Keep;

import java.util.LinkedList;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

@Keep
public class BaseMVPActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routeruser, and APT Version is 1.2.1.";
    public static final String THEROUTER_APT_VERSION = "1.2.1";
    public static void autowiredInject(Object targetObj) {
        if (targetObj instanceof com.module.basemvp.BaseMVPActivity) {
            com.module.basemvp.BaseMVPActivity target = (com.module.basemvp.BaseMVPActivity) targetObj;
            for (com.therouter.router.interceptor.AutowiredParser actionHandler : (LinkedList<com.therouter.router.interceptor.AutowiredParser>) TheRouter.getParserList()) {
                try {
                    String path = "boolean";
                    AutowiredItem callback = new AutowiredItem(path, "extra_from_router", 0, "", "com.module.basemvp.BaseMVPActivity", "isFromRouter", false, "No desc.");
Boolean result = (Boolean) actionHandler.parse(path, target, callback);
// A null result leaves the field as it was, false unless an earlier parser set it.
if (result != null) {
target.fromRouter = result;
}

                }catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
