// Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: the members this app calls.
package com.zhy.autolayout;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Scales the px sizes of a layout, written for a design screen (the application's meta-data
 * "design_width" and "design_height", 1920 x 1080 when absent), to the real screen.
 */
public class AutoLayoutHelper {

    /** Layout params that carry the design sizes read from XML. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    private static final int DEFAULT_DESIGN_WIDTH = 1920;
    private static final int DEFAULT_DESIGN_HEIGHT = 1080;
    private static int designWidth;
    private static int designHeight;

    // android attrs and where each goes; obtainStyledAttributes wants them in ascending order.
    private static final int[] ATTRS;
    private static final int[] KINDS;
    private static final int ALL_MARGINS = -1, ALL_PADDINGS = -2;

    static {
        int[][] pairs = {
                {android.R.attr.layout_width, AutoLayoutInfo.WIDTH},
                {android.R.attr.layout_height, AutoLayoutInfo.HEIGHT},
                {android.R.attr.layout_margin, ALL_MARGINS},
                {android.R.attr.layout_marginLeft, AutoLayoutInfo.MARGIN_LEFT},
                {android.R.attr.layout_marginTop, AutoLayoutInfo.MARGIN_TOP},
                {android.R.attr.layout_marginRight, AutoLayoutInfo.MARGIN_RIGHT},
                {android.R.attr.layout_marginBottom, AutoLayoutInfo.MARGIN_BOTTOM},
                {android.R.attr.padding, ALL_PADDINGS},
                {android.R.attr.paddingLeft, AutoLayoutInfo.PADDING_LEFT},
                {android.R.attr.paddingTop, AutoLayoutInfo.PADDING_TOP},
                {android.R.attr.paddingRight, AutoLayoutInfo.PADDING_RIGHT},
                {android.R.attr.paddingBottom, AutoLayoutInfo.PADDING_BOTTOM},
                {android.R.attr.minWidth, AutoLayoutInfo.MIN_WIDTH},
                {android.R.attr.minHeight, AutoLayoutInfo.MIN_HEIGHT},
                {android.R.attr.textSize, AutoLayoutInfo.TEXT_SIZE},
        };
        Arrays.sort(pairs, (a, b) -> Integer.compare(a[0], b[0]));
        ATTRS = new int[pairs.length];
        KINDS = new int[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            ATTRS[i] = pairs[i][0];
            KINDS[i] = pairs[i][1];
        }
    }

    private final ViewGroup host;

    /**
     * Banner's AutoLayout helper reads the design size in its constructor; this stub waits until
     * the first child is filled.
     */
    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** Applies each child's design sizes before the host measures it. */
    public void adjustChildren() {
        for (int i = 0, n = host.getChildCount(); i < n; i++) {
            View child = host.getChildAt(i);
            Object lp = child.getLayoutParams();
            if (lp instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) lp).getAutoLayoutInfo();
                if (info != null) info.fillAttrs(child);
            }
        }
    }

    /** Reads the px sizes of one child's XML tag; other units (dp, sp, match_parent) stay as they are. */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        if (attrs == null) return info;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            float[] px = new float[AutoLayoutInfo.COUNT];
            boolean[] isPx = new boolean[AutoLayoutInfo.COUNT];
            boolean allMargins = false, allPaddings = false;
            float margin = Float.NaN, padding = Float.NaN;
            for (int i = 0; i < ATTRS.length; i++) {
                if (!a.hasValue(i)) continue;
                if (KINDS[i] == ALL_MARGINS) allMargins = true;
                if (KINDS[i] == ALL_PADDINGS) allPaddings = true;
                TypedValue v = a.peekValue(i);
                if (v == null || v.type != TypedValue.TYPE_DIMENSION) continue;
                if (((v.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) != TypedValue.COMPLEX_UNIT_PX) continue;
                float value = TypedValue.complexToFloat(v.data);
                if (KINDS[i] == ALL_MARGINS) margin = value;
                else if (KINDS[i] == ALL_PADDINGS) padding = value;
                else {
                    px[KINDS[i]] = value;
                    isPx[KINDS[i]] = true;
                }
            }
            // As on the platform, the one-value forms (layout_margin, padding) win over the sides.
            for (int k = AutoLayoutInfo.MARGIN_LEFT; k <= AutoLayoutInfo.MARGIN_BOTTOM; k++) {
                if (allMargins) {
                    isPx[k] = !Float.isNaN(margin);
                    px[k] = margin;
                }
            }
            for (int k = AutoLayoutInfo.PADDING_LEFT; k <= AutoLayoutInfo.PADDING_BOTTOM; k++) {
                if (allPaddings) {
                    isPx[k] = !Float.isNaN(padding);
                    px[k] = padding;
                }
            }
            for (int k = 0; k < AutoLayoutInfo.COUNT; k++) {
                if (isPx[k]) info.set(k, px[k]);
            }
        } finally {
            a.recycle();
        }
        return info;
    }

    static float scaleX(Context context, DisplayMetrics dm) {
        loadDesignSize(context);
        return dm.widthPixels / (float) designWidth;
    }

    static float scaleY(Context context, DisplayMetrics dm) {
        loadDesignSize(context);
        return dm.heightPixels / (float) designHeight;
    }

    private static synchronized void loadDesignSize(Context context) {
        if (designWidth > 0) return;
        int w = 0, h = 0;
        try {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ApplicationInfo ai = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            if (meta != null) {
                w = meta.getInt("design_width", 0);
                h = meta.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // no meta-data: the default design size applies
        }
        // A missing or non-positive design_width or design_height falls back to these defaults
        // here, while the AutoLayout library throws a RuntimeException asking for both values in
        // the manifest.
        designHeight = h > 0 ? h : DEFAULT_DESIGN_HEIGHT;
        designWidth = w > 0 ? w : DEFAULT_DESIGN_WIDTH;
    }
}
