/*
 * Builds views for layout tags during inflation as an AppCompat view-inflater hook. A tag spelled
 * exactly as one of the listed framework or library classes is constructed directly with the
 * context and attributes. Tags for views from optional modules go to a factory fetched from the
 * service locator, so those views appear only if that module has registered its factory. Any
 * unmatched tag, and any call missing a context, name or attributes, goes to the base
 * implementation.
 */
package com.quavilio.brasiliptv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatViewInflater;

import com.core.sysopt.mark.vod.detail.VodDetailRootView;
import com.module.childlock.view.MarqueTextView;
import com.module.view.FixGifImageView;
import com.module.view.LoadingView;
import com.module.view.net.NetSpeedTextView;
import com.open.leanback.widget.HorizontalGridView;
import com.open.leanback.widget.VerticalGridView;
import com.widget.custom.MemoryListView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import api.LiveViewFactory;
import l2.VodDetailViewFactory;

import service.ServiceLocator;

public final class CustomLayoutInflater extends AppCompatViewInflater {
    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        // The switch below dereferences name, and the constructors need context and attrs. A
        // missing one therefore skips all custom handling instead of throwing.
        if (context != null && attrs != null && name != null) {
            // Matching is exact and case sensitive. Framework layouts use their short tag and
            // everything else uses its full class name, so a layout with a different spelling or
            // package goes to the base implementation instead.
            switch (name) {
                case "FrameLayout":
                    return new FrameLayout(context, attrs);
                case "LinearLayout":
                    return new LinearLayout(context, attrs);
                case "RelativeLayout":
                    return new RelativeLayout(context, attrs);
                case "com.module.childlock.view.MarqueTextView":
                    return new MarqueTextView(context, attrs);
                case "com.module.view.FixGifImageView":
                    // Unlike the other views, this one goes through a five-argument constructor;
                    // the trailing 0, 4 and null are passed unchanged.
                    return new FixGifImageView(context, attrs, 0, 4, null);
                case "com.module.view.LoadingView":
                    return new LoadingView(context, attrs);
                case "com.module.view.net.NetSpeedTextView":
                    return new NetSpeedTextView(context, attrs);
                case "com.open.leanback.widget.HorizontalGridView":
                    return new HorizontalGridView(context, attrs);
                case "com.open.leanback.widget.VerticalGridView":
                    return new VerticalGridView(context, attrs);
                case "com.widget.custom.MemoryListView":
                    return new MemoryListView(context, attrs);
                case "com.zhy.autolayout.AutoFrameLayout":
                    return new AutoFrameLayout(context, attrs);
                case "com.zhy.autolayout.AutoLinearLayout":
                    return new AutoLinearLayout(context, attrs);
                case "com.zhy.autolayout.AutoRelativeLayout":
                    return new AutoRelativeLayout(context, attrs);
                case "com.core.sysopt.mark.vod.detail.VodDetailRootView":
                    return new VodDetailRootView(context, attrs);
                // Views from optional modules are built by their factory; without one, no view is created.
                case "com.live.view.MonitorKeyView": {
                    // The lookup runs on every inflation of this tag rather than being cached. A
                    // factory registered after this inflater was created is therefore still found.
                    LiveViewFactory factory = (LiveViewFactory) ServiceLocator.getService(LiveViewFactory.class);
                    return factory != null ? factory.createMonitorView(context, attrs) : null;
                }
                case "com.prinolix.view.PosterView": {
                    // Each of the six detail-screen tags repeats its own lookup of the same
                    // factory type. A null factory leaves only that one tag without a view and
                    // does not affect the other cases.
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createPosterView(context, attrs) : null;
                }
                case "com.prinolix.view.VodPlayerWindow": {
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createPlayerWindow(context, attrs) : null;
                }
                case "com.prinolix.view.VodDetailMenuPanel": {
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createMenuPanel(context, attrs) : null;
                }
                case "com.prinolix.view.VodDetailBottomScrollView": {
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createBottomScrollView(context, attrs) : null;
                }
                case "com.prinolix.view.NotificationBar": {
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createNotificationBar(context, attrs) : null;
                }
                case "com.prinolix.view.VodDetailLeftPanel": {
                    VodDetailViewFactory factory = (VodDetailViewFactory) ServiceLocator.getService(VodDetailViewFactory.class);
                    return factory != null ? factory.createLeftPanel(context, attrs) : null;
                }

            }

            // Returning the base result keeps the standard AppCompat behaviour for every tag this
            // switch does not name.
            return super.createView(context, name, attrs);
        } else {
            return super.createView(context, name, attrs);
        }
    }
}
