package app.resolver;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import app.navigation.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import com.therouter.router.AutowiredItem;

/**
 * 按 callback 的资源 id 在 View、Activity 或 Fragment 中查找控件
 */
public final class ViewResolver implements ActionHandler {
    @Override
    public Object handle(String key, Object provider, AutowiredItem callback) {
        // A zero resId means no view is requested, so nothing is looked up.
        if (callback == null || callback.getId() == 0) return null;
        if (provider instanceof View)
            return ((View) provider).findViewById(callback.getId());
        if (provider instanceof Activity)
            return ((Activity) provider).findViewById(callback.getId());
        // A platform Fragment view, like the androidx branch
        // below, returns null when there is no view.
        if ((provider instanceof Fragment)) {
            View view = ((Fragment) provider).getView();
            return view == null ? null : view.findViewById(callback.getId());
        }
        if (provider instanceof androidx.fragment.app.Fragment) {
            View view = ((androidx.fragment.app.Fragment) provider).getView();
            return view == null ? null : view.findViewById(callback.getId());
        }
        return null;
    }
}
