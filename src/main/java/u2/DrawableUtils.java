/*
 * Keeps one ConstantState per resource id in a concurrent map and builds fresh drawables from it,
 * so callers never share one mutable Drawable. Every alias except fromColor goes through
 * loadDrawable with the cache on.
 */
package u2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Drawables (or colour resources as drawables) by id, with the decoded state kept so that large
 * backgrounds and placeholders are decoded once.
 */
public final class DrawableUtils {
    /**
     * Keyed only by resource id, so after a hit the stored state serves every later Context.
     */
    private static final Map<Integer, Drawable.ConstantState> cache = new ConcurrentHashMap<>();

    private DrawableUtils() {
    }

    /** Loads resId; with useCache the decoded state is kept and reused for later calls. */
    public static Drawable loadDrawable(Context context, int resId, boolean useCache) {
        if (useCache) {
            Drawable.ConstantState state = cache.get(resId);
            if (state != null) {
                // newDrawable gives a separate Drawable backed by the shared state and built with
                // the caller's Resources.
                return state.newDrawable(context.getResources());
            }
        }
        // Reached on a cache miss or when useCache is false; with useCache false the map is
        // neither read nor written.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A drawable without a ConstantState is returned but never cached, so each call loads it
        // again.
        if (useCache && drawable != null && drawable.getConstantState() != null) {
            cache.put(resId, drawable.getConstantState());
        }
        return drawable;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId, true);
    }

    public static Drawable acquire(Context context, int resId) { return loadDrawable(context, resId, true); }
    public static Drawable a(Context context, int resId) { return loadDrawable(context, resId, true); }
    public static Drawable getColorDrawable(Context context, int colorResId) { return loadDrawable(context, colorResId, true); }
    public static Drawable createSolidDrawable(Context context, int colorResId) { return loadDrawable(context, colorResId, true); }
    public static Drawable fromColor(Context context, int colorResId, boolean useCache) { return loadDrawable(context, colorResId, useCache); }
}
