/*
 * Reads AppConfig's guide flag on every call, so no value is cached here.
 */
package helper;

import app.account.AppConfig;

/** Whether the first-use guide tips (GuideDialog) are shown in this product. */
public final class GuideSwitch {
    private GuideSwitch() {
    }

    public static boolean isEnabled() {
        return AppConfig.INSTANCE.isGuideEnabled();
    }
}
