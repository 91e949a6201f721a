/*
 * Fills route parameters into a UserCenterActivity. autowiredInject ignores any other object, then
 * asks each parser from TheRouter.getParserList for three values: a boolean under
 * needPerformCrSwitch, and ints under SELECTED_FRAGMENT_POSITION and SELECTED_POSITION. Each
 * non-null result is passed to the matching setter. Because the loop covers every parser, a later
 * parser's non-null value overwrites an earlier one, while null or failed parses leave the
 * activity as it was.
 */
package com.brivotra.ui.activity;

import androidx.annotation.Keep;

import java.util.LinkedList;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class UserCenterActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static void autowiredInject(Object obj) {
        // Any other type, null included, returns without doing anything.
        if ((obj instanceof com.brivotra.ui.activity.UserCenterActivity)) {
            com.brivotra.ui.activity.UserCenterActivity targetObj = (com.brivotra.ui.activity.UserCenterActivity)obj;
            LinkedList<AutowiredParser> handlers = TheRouter.getParserList();
            // Every registered parser may supply a value for each route parameter
            for (AutowiredParser handler : handlers) {
                Boolean needPerformCrSwitchResult = null;
                try {
                    needPerformCrSwitchResult = handler.parse("boolean", 
                            targetObj, new AutowiredItem("boolean", "needPerformCrSwitch", 0, 
                            "", "com.brivotra.ui.activity.UserCenterActivity", 
                            "needPerformCrSwitch", false, "No desc."));
                } catch (Exception e) {
                    // A handler that throws only skips this field; the stack trace prints only
                    // when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                if (null !=needPerformCrSwitchResult) {
                    targetObj.setPendingRefresh(needPerformCrSwitchResult); // the activity keeps it as pendingRefresh
                }
                Integer fragmentTabPositionResult = null;
                try {
                    // The route key SELECTED_FRAGMENT_POSITION and the field name
                    // fragmentTabPosition both reach the parser inside the AutowiredItem.
                    fragmentTabPositionResult = handler.parse("int", 
                            targetObj, new AutowiredItem("int", "SELECTED_FRAGMENT_POSITION", 0, 
                            "", "com.brivotra.ui.activity.UserCenterActivity", 
                            "fragmentTabPosition", false, "No desc."));
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                if (null !=fragmentTabPositionResult) {
                    // If two parsers return 1 and then 3, the selected fragment position ends at
                    // 3; a parser returning null leaves it unchanged.
                    targetObj.setSelectedFragmentPosition(fragmentTabPositionResult);
                }
                Integer targetPositionResult = null;
                try {
                    // The value is read under key SELECTED_POSITION for field targetPosition and
                    // is then set through setSelectedPosition.
                    targetPositionResult = handler.parse("int", 
                            targetObj, new AutowiredItem("int", "SELECTED_POSITION", 0, 
                            "", "com.brivotra.ui.activity.UserCenterActivity", 
                            "targetPosition", false, "No desc."));
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                if (null !=targetPositionResult) {
                    targetObj.setSelectedPosition(targetPositionResult);
                }
            }
        }
    }
}
