/*
 * Copies launch values into a VodCategoryActivity. autowiredInject acts only when the target is
 * that activity; it then asks every AutowiredParser registered with TheRouter to resolve nine keys
 * in turn. Each AutowiredItem names the declared type, the extra key and a field name, and a
 * non-null result is cast to the matching wrapper type and stored into an activity field. Each key
 * sits in its own try block, and the loop runs per parser, so a later parser's non-null result
 * overwrites an earlier one.
 */
package com.prinolix.ui.activity;

import androidx.annotation.Keep;

import java.util.LinkedList;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

/**
 * Kept through code shrinking, as the androidx Keep annotation requires.
 */
@Keep
public class VodCategoryActivity__TheRouter__Autowired {
    /**
     * Version markers only; autowiredInject does not read them.
     */
    public static final String TAG = "Created by apt_user, and APT Version is 1.2.1.";
    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static void autowiredInject(Object target) {
        // Any other target returns at once with nothing changed.
        if (target instanceof com.prinolix.ui.activity.VodCategoryActivity) {
            com.prinolix.ui.activity.VodCategoryActivity activity = (com.prinolix.ui.activity.VodCategoryActivity) target;
            // The cast assumes the parser list is a LinkedList. Each parser is asked for all nine
            // keys before the next parser starts, so when two parsers both resolve a key, the
            // later one's value wins.
            for (AutowiredParser handler : (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // The parser receives the type name, the target and an AutowiredItem carrying
                    // the same type, the extra key and a field name.
                    Boolean ret = (Boolean) handler.parse(
                            "boolean",
                            target,
                            new AutowiredItem("boolean", "extra_restrict", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "isRestrict", false, "No desc."));
                    // Only a non-null result is written; otherwise the field keeps its earlier
                    // value, whether that came from its initialiser or from an earlier parser.
                    if (ret != null) {
                        activity.isRestricted = ret;
                    }
                } catch (Exception e) {
                    // Errors are otherwise swallowed. The stack trace prints only when TheRouter.isDebug()
                    // returns true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // A result of another type fails this cast with ClassCastException, which the
                    // catch absorbs, leaving categoryIndex unchanged.
                    Integer ret = (Integer) handler.parse(
                            "int",
                            target,
                            new AutowiredItem("int", "extra_category_index", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mCategoryIndex", false, "No desc."));
                    if (ret != null) {
                        activity.categoryIndex = ret;
                    }
                } catch (Exception e) {
                    // As with the first key, nothing is rethrown, so injection carries on.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Each key has its own try block, so a failure on one key does not stop the
                    // later keys for the same parser.
                    Integer ret = (Integer) handler.parse(
                            "int",
                            target,
                            new AutowiredItem("int", "extra_column_id", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mColumnId", false, "No desc."));
                    if (ret != null) {
                        activity.columnId = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Integer ret = (Integer) handler.parse(
                            "int",
                            target,
                            new AutowiredItem("int", "extra_parent_column_id", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mParentColumnId", false, "No desc."));
                    if (ret != null) {
                        activity.parentColumnId = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // For String keys an empty string still overwrites the field; only null is
                    // skipped.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_category_selected_alias", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mCategorySelectedAlias", false, "No desc."));
                    if (ret != null) {
                        activity.selectedAlias = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_category_type", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "vodType", false, "No desc."));
                    if (ret != null) {
                        activity.categoryType = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_column_code", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mColumnCode", false, "No desc."));
                    if (ret != null) {
                        activity.columnCode = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_column_name", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mColumnName", false, "No desc."));
                    if (ret != null) {
                        activity.columnName = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Last key for each parser; after it the loop moves to the next parser and
                    // repeats all nine.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_play_entrance", 0, "", "com.prinolix.ui.activity.VodCategoryActivity", "mPlayEntrance", false, "No desc."));
                    if (ret != null) {
                        activity._playEntrance = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
