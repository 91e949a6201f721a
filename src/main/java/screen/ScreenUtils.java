/*
 * Each scaling call reads the system display metrics anew and treats the longer side as width and
 * the shorter as height. It divides each by the design size to get one factor per axis, and the
 * many int methods are aliases of scaleWidth or scaleHeight. adaptView applies the same factors to
 * a view's layout size, margins and padding, and a weak, synchronized map ensures each view is
 * scaled only once.
 */
package screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scales sizes given in px of the 1920 x 1080 design screen to the real screen (AutoLayout style).
 */
public final class ScreenUtils {
    public static final int DESIGN_WIDTH = 1920;
    public static final int DESIGN_HEIGHT = 1080;
    /**
     * Weak keys let adapted views be garbage-collected; the synchronized wrapper lets adaptView be
     * called from more than one thread.
     */
    private static final Map<View, Boolean> adapted = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    private ScreenUtils() {
    }

    private static int screenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Max and min make the result independent of orientation: a 720 x 1280 portrait reading
        // still gives width 1280 and height 720.
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    private static int screenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static float getScale() {
        // On a 1280 x 720 screen this is 1280 / 1920 ≈ 0.667; on 3840 x 2160 it is 2.0.
        return screenWidth() / (float) DESIGN_WIDTH;
    }

    public static float getScaleY() {
        return screenHeight() / (float) DESIGN_HEIGHT;
    }

    public static int scaleWidth(int designPx) {
        // Rounded to the nearest pixel: at 1280 x 720, scaleWidth(30) = round(20.0) = 20 and
        // scaleWidth(1) = round(0.667) = 1.
        return Math.round(designPx * getScale());
    }

    public static int scaleHeight(int designPx) {
        return Math.round(designPx * getScaleY());
    }

    public static int scaleSize(int designPx) { return scaleWidth(designPx); }
    public static int scale(int designPx) { return scaleWidth(designPx); }
    public static int dp(int designPx) { return scaleWidth(designPx); }
    public static int dpToPx(int designPx) { return scaleWidth(designPx); }
    public static int dp2px(int designPx) { return scaleWidth(designPx); }
    public static int scaleDp(int designPx) { return scaleWidth(designPx); }
    public static int dpSpacing(int designPx) { return scaleWidth(designPx); }
    public static int toPx(int designPx) { return scaleWidth(designPx); }
    public static int toPixels(int designPx) { return scaleWidth(designPx); }
    public static int designToPx(int designPx) { return scaleWidth(designPx); }
    public static int getScaledSize(int designPx) { return scaleWidth(designPx); }
    public static int scaleFontSize(int designPx) { return scaleWidth(designPx); }
    public static int scaleTextSize(int designPx) { return scaleWidth(designPx); }
    public static int getWidthSize(int designPx) { return scaleWidth(designPx); }
    public static int getScaledWidth(int designPx) { return scaleWidth(designPx); }
    public static int scaledWidth(int designPx) { return scaleWidth(designPx); }
    public static int scaleHorizontal(int designPx) { return scaleWidth(designPx); }
    public static int getHorizontalPx(int designPx) { return scaleWidth(designPx); }
    public static int autoWidth(int designPx) { return scaleWidth(designPx); }
    public static int adaptWidth(int designPx) { return scaleWidth(designPx); }
    /**
     * j and g below are the short aliases of scaleWidth and scaleHeight.
     */
    public static int j(int designPx) { return scaleWidth(designPx); }
    public static int getHeightSize(int designPx) { return scaleHeight(designPx); }
    public static int getScaledHeight(int designPx) { return scaleHeight(designPx); }
    public static int scaledHeight(int designPx) { return scaleHeight(designPx); }
    public static int scaleVertical(int designPx) { return scaleHeight(designPx); }
    public static int getVerticalPx(int designPx) { return scaleHeight(designPx); }
    public static int autoHeight(int designPx) { return scaleHeight(designPx); }
    public static int adaptHeight(int designPx) { return scaleHeight(designPx); }
    public static int g(int designPx) { return scaleHeight(designPx); }

    /** Scales a view's own layout size, margins and padding once (AutoUtils.auto). */
    public static void adaptView(View view) {
        // put returns the previous value, so a second call for the same view finds TRUE and
        // returns; this keeps sizes from being scaled twice.
        if (view == null || adapted.put(view, Boolean.TRUE) != null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Only positive sizes are scaled; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are left
            // as they are.
            if (lp.width > 0) lp.width = scaleWidth(lp.width);
            if (lp.height > 0) lp.height = scaleHeight(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                // Horizontal margins use the width factor and vertical margins the height factor;
                // negative margins are scaled too.
                mlp.setMargins(scaleWidth(mlp.leftMargin), scaleHeight(mlp.topMargin),
                        scaleWidth(mlp.rightMargin), scaleHeight(mlp.bottomMargin));
            }
            // Setting the params back makes the view lay itself out again with the new sizes.
            view.setLayoutParams(lp);
        }
        // Padding is scaled even when the view has no layout params.
        view.setPadding(scaleWidth(view.getPaddingLeft()), scaleHeight(view.getPaddingTop()),
                scaleWidth(view.getPaddingRight()), scaleHeight(view.getPaddingBottom()));
    }

    public static void adapt(View view) { adaptView(view); }
    public static void autoLayout(View view) { adaptView(view); }
    public static void adjustView(View view) { adaptView(view); }
}
