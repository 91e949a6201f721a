/*
 * Copies launch values into a VodDetailsActivity. autowiredInject acts only when the target is
 * that activity; it then asks every AutowiredParser from TheRouter to resolve fifteen keys in a
 * fixed order: four boolean, two int, eight String and one long. Each AutowiredItem gives the
 * declared type, the extra key and a field name, and a non-null result is cast to the matching
 * wrapper type and stored into an activity field. Every key has its own try block, so one failed
 * parse skips only that key, and a later parser's non-null value overwrites an earlier one.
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
public class VodDetailsActivity__TheRouter__Autowired {
    /**
     * Version markers only; autowiredInject does not read them.
     */
    public static final String TAG = "Created by apt_user, and APT Version is 1.2.1.";
    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static void autowiredInject(Object target) {
        // Any other target returns at once with nothing changed.
        if (target instanceof com.prinolix.ui.activity.VodDetailsActivity) {
            com.prinolix.ui.activity.VodDetailsActivity activity = (com.prinolix.ui.activity.VodDetailsActivity) target;
            // The outer loop runs over parsers and the inner sequence over keys: with two parsers,
            // all fifteen keys are tried with the first and then all fifteen with the second.
            for (AutowiredParser handler : (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // The type name goes to the parser both as the first argument and inside the
                    // AutowiredItem, and the result is cast to Boolean to match.
                    Boolean ret = (Boolean) handler.parse(
                            "boolean",
                            target,
                            new AutowiredItem("boolean", "extra_free", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "isFree", false, "No desc."));
                    // A null result leaves free as it was.
                    if (ret != null) {
                        activity.free = ret;
                    }
                } catch (Exception e) {
                    // Errors are otherwise swallowed. The stack trace prints only when TheRouter.isDebug()
                    // returns true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // extra_restrict is the same key string that VodCategoryActivity's injector
                    // reads into isRestricted.
                    Boolean ret = (Boolean) handler.parse(
                            "boolean",
                            target,
                            new AutowiredItem("boolean", "extra_restrict", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "isRestrict", false, "No desc."));
                    if (ret != null) {
                        activity.restrict = ret;
                    }
                } catch (Exception e) {
                    // Same debug-only trace as the first catch; the exception is not rethrown.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // extra_ts is stored into timeShift without further checks, as every key here
                    // is.
                    Boolean ret = (Boolean) handler.parse(
                            "boolean",
                            target,
                            new AutowiredItem("boolean", "extra_ts", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mIsTs", false, "No desc."));
                    if (ret != null) {
                        activity.timeShift = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // extra_voice fills fromVoice; a non-Boolean result throws ClassCastException
                    // and is caught below.
                    Boolean ret = (Boolean) handler.parse(
                            "boolean",
                            target,
                            new AutowiredItem("boolean", "extra_voice", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mIsFormVoice", false, "No desc."));
                    if (ret != null) {
                        activity.fromVoice = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // First of two int keys; the parser's result is cast to Integer.
                    Integer ret = (Integer) handler.parse(
                            "int",
                            target,
                            new AutowiredItem("int", "extra_column_id", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mColumnId", false, "No desc."));
                    if (ret != null) {
                        activity.columnId = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // extra_itemPosition fills itemPosition; a parser that throws here still goes
                    // on to the String keys that follow.
                    Integer ret = (Integer) handler.parse(
                            "int",
                            target,
                            new AutowiredItem("int", "extra_itemPosition", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "voiceItemPosition", false, "No desc."));
                    if (ret != null) {
                        activity.itemPosition = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // First of eight String keys; an empty string is stored like any other value,
                    // and only null is skipped.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_content_id", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mContentId", false, "No desc."));
                    if (ret != null) {
                        activity.contentId = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Uses the same extra_play_entrance key that TopicMoreActivity reads with
                    // getStringExtra and that VodCategoryActivity's injector reads.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_play_entrance", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mPlayEntrance", false, "No desc."));
                    if (ret != null) {
                        activity.playEntrance = ret;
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
                            new AutowiredItem("java.lang.String", "extra_play_type", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mPlayType", false, "No desc."));
                    if (ret != null) {
                        // extra_play_type fills playType, independent of the play entrance read
                        // just above.
                        activity.playType = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Keys mix cases, as extra_searchWord does, and are passed to the parser
                    // exactly as written.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_searchWord", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "voiceSearchWord", false, "No desc."));
                    if (ret != null) {
                        activity.searchWord = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // extra_title is written to voiceTitle, not to a field named title.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_title", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "voiceTitle", false, "No desc."));
                    if (ret != null) {
                        activity.voiceTitle = ret;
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
                            new AutowiredItem("java.lang.String", "extra_type", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mType", false, "No desc."));
                    if (ret != null) {
                        activity.contentType = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The two umeng keys are read one after the other and are independent; either
                    // can succeed while the other fails.
                    String ret = (String) handler.parse(
                            "java.lang.String",
                            target,
                            new AutowiredItem("java.lang.String", "extra_umeng_event_category", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mUmengEventCategory", false, "No desc."));
                    if (ret != null) {
                        activity.umengEventCategory = ret;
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
                            new AutowiredItem("java.lang.String", "extra_umeng_event_key", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "mUmengEventKey", false, "No desc."));
                    if (ret != null) {
                        activity.umengEventKey = ret;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The only long key: the result must be a Long, so an Integer returned here
                    // fails the cast and leaves startTime unchanged.
                    Long ret = (Long) handler.parse(
                            "long",
                            target,
                            new AutowiredItem("long", "extra_startTime", 0, "", "com.prinolix.ui.activity.VodDetailsActivity", "voiceStartTime", false, "No desc."));
                    if (ret != null) {
                        activity.startTime = ret;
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
