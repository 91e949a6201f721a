/*
 * Static helpers for views and image loading. Clicks are wrapped so that a second click within 500
 * ms of the last accepted one is dropped. Grids get a touch listener that forwards each event and
 * moves focus when the finger lifts. The many grid and loading entry points with other names all
 * end in setupTouchList or loadImage; the mask variants first replace masked arguments with
 * defaults. openLink checks the url scheme, then WebView support through isWebViewAvailable,
 * before it starts the web screen by class name.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** UI helpers: debounced clicks, touch on TV grids, Glide loads and opening web links. */
public final class AppUtils {
    /**
     * The window is measured in elapsed-realtime milliseconds: a click 499 ms after the last
     * accepted one is dropped, and one at 500 ms goes through.
     */
    private static final long CLICK_INTERVAL_MS = 500;
    /**
     * The screen is started by class name, so if no activity has this name the only sign is the
     * ActivityNotFoundException that openLink catches before returning false.
     */
    private static final String WEB_ACTIVITY = "com.module.ui.activity.WebActivity";

    private AppUtils() {
    }

    /** Drops a click that follows the last accepted one within 500 ms. */
    public static void setDebouncedClickListener(View view, final View.OnClickListener listener) {
        // Each call creates a new listener with its own timestamp, so two views are debounced
        // independently, and setting the listener again resets the window.
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first click passes unless fewer than 500 ms have gone by since
            // boot.
            private long last;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, unlike wall-clock time, so a change of the system
                // clock cannot block clicks or let extra ones through.
                long now = SystemClock.elapsedRealtime();
                if (now - last < CLICK_INTERVAL_MS) {
                    return;
                }
                // Only accepted clicks move the window; dropped clicks do not extend it, so rapid
                // tapping still lets one click through every 500 ms.
                last = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Behaves the same as setDebouncedClickListener; no undebounced form is offered here.
     */
    public static void setClickListener(View view, View.OnClickListener listener) {
        setDebouncedClickListener(view, listener);
    }

    /**
     * Lets a key-driven grid be used by touch: a tap gives focus to the item under it when
     * focusOnTouch is set, and each touch event also goes to onTouch. addSearch is accepted for
     * the callers' signature.
     */
    public static void setupTouchList(final RecyclerView grid, final boolean focusOnTouch, boolean addSearch,
                                      final Function1<? super MotionEvent, Unit> onTouch) {
        // Replaces any touch listener the grid already had.
        grid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The callback runs first and for every action (down, move, up), before any change
                // of focus.
                if (onTouch != null) {
                    onTouch.invoke(event);
                }
                // Only ACTION_UP moves focus, to the child under the lift point; a cancelled
                // gesture never does, and with focusOnTouch false every event passes straight
                // through.
                if (focusOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
                    // The coordinates are relative to the grid, as findChildViewUnder expects; a
                    // lift between items or on padding finds no child.
                    View child = grid.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && child.isFocusable()) {
                        child.requestFocus();
                    }
                }
                // Returning false leaves the event unconsumed, so the grid's own touch handling,
                // such as scrolling, still runs.
                return false;
            }
        });
    }

    /**
     * The shorter forms fill addSearch with false and onTouch with null.
     */
    public static void setupTouchList(RecyclerView grid, boolean focusOnTouch) {
        setupTouchList(grid, focusOnTouch, false, null);
    }

    public static void setupTouchList(RecyclerView grid, boolean focusOnTouch, boolean addSearch) {
        setupTouchList(grid, focusOnTouch, addSearch, null);
    }

    /** Default-argument bridge: bit 0 focusOnTouch (true), bit 1 addSearch (false), bit 2 onTouch (null). */
    public static void setupTouchList$default(RecyclerView grid, boolean focusOnTouch, boolean addSearch,
                                              Function1<? super MotionEvent, Unit> onTouch, int mask, Object marker) {
        // Example: mask 5 (bits 0 and 2) with focusOnTouch false gives setupTouchList(grid, true,
        // addSearch, null).
        if ((mask & 1) != 0) {
            focusOnTouch = true;
        }
        if ((mask & 2) != 0) {
            addSearch = false;
        }
        if ((mask & 4) != 0) {
            onTouch = null;
        }
        setupTouchList(grid, focusOnTouch, addSearch, onTouch);
    }

    /**
     * This and the other differently named mask entry points below forward unchanged, so the
     * bridge's mask rules apply to all of them.
     */
    public static void setupTouchListDefaults(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    public static void setupGridTouchDefault$default(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    public static void setupGridView$default(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    public static void configureGrid$default(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    public static void initGridView(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    public static void initGridDefault(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    /**
     * Despite the name, this only installs the touch handling through setupTouchList$default; it
     * does not change whether the grid is focusable.
     */
    public static void setFocusable(RecyclerView grid, boolean a, boolean b, Function1<? super MotionEvent, Unit> c, int mask, Object marker) {
        setupTouchList$default(grid, a, b, c, mask, marker);
    }

    /**
     * addSearch is always false and no onTouch callback is set.
     */
    public static void setupGrid(RecyclerView grid, boolean focusOnTouch) {
        setupTouchList(grid, focusOnTouch, false, null);
    }

    public static void configureGrid(RecyclerView grid, boolean focusOnTouch, boolean addSearch) {
        setupTouchList(grid, focusOnTouch, addSearch, null);
    }

    public static void setupListView(RecyclerView grid, boolean focusOnTouch, boolean addSearch, Function1<? super MotionEvent, Unit> onTouch) {
        setupTouchList(grid, focusOnTouch, addSearch, onTouch);
    }

    public static GlideUrl toGlideUrl(String url) {
        return new GlideUrl(url);
    }

    /** Loads a url, through a GlideUrl model when asGlideUrl is set. */
    public static RequestBuilder<Drawable> loadImage(RequestManager requestManager, String url, boolean asGlideUrl) {
        // A null or empty url always goes through the plain string load, even with asGlideUrl set,
        // because the GlideUrl model is built only for non-empty text.
        if (asGlideUrl && !TextUtils.isEmpty(url)) {
            return requestManager.load(toGlideUrl(url));
        }
        return requestManager.load(url);
    }

    public static RequestBuilder<Drawable> loadImage(RequestManager requestManager, String url) {
        return loadImage(requestManager, url, false);
    }

    public static RequestBuilder<Drawable> loadImage$default(RequestManager requestManager, String url, boolean asGlideUrl, int mask, Object marker) {
        // Bit 1 of the mask forces asGlideUrl to false; for example, mask 2 with asGlideUrl true
        // loads the plain string.
        return loadImage(requestManager, url, (mask & 2) == 0 && asGlideUrl);
    }

    public static RequestBuilder<Drawable> loadRequest(RequestManager requestManager, String url, boolean asGlideUrl, int mask, Object marker) {
        return loadImage$default(requestManager, url, asGlideUrl, mask, marker);
    }

    public static RequestBuilder<Drawable> loadUrl(RequestManager requestManager, String url, boolean asGlideUrl) {
        return loadImage(requestManager, url, asGlideUrl);
    }

    /**
     * Loads onto an existing builder, so the options already set on it are kept.
     */
    public static <T> RequestBuilder<T> loadPoster(RequestBuilder<T> requestBuilder, String path) {
        return requestBuilder.load(path);
    }

    /** Release notes come with escaped line breaks; this turns them into real ones. */
    public static String formatNote(String note) {
        // Null gives an empty string rather than null, so the result can be shown directly.
        if (note == null) {
            return "";
        }
        // The backslash-r-backslash-n sequence is replaced first; replacing backslash-n first
        // would leave a stray backslash-r. For example, the text a\r\nb becomes a, newline, b, and
        // trim then drops whitespace at both ends, including newlines produced there.
        return note.replace("\\r\\n", "\n").replace("\\n", "\n").trim();
    }

    public static boolean isWebViewAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // A device that does not report the webview feature is refused before any WebView class is
        // touched; a null PackageManager skips this test.
        PackageManager pm = context.getPackageManager();
        if (pm != null && !pm.hasSystemFeature("android.software.webview")) {
            return false;
        }
        // CookieManager.getInstance loads WebView, so any Throwable thrown here counts as WebView
        // being unavailable.
        try {
            CookieManager.getInstance();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Opens an http(s) link in the app's web screen; false when it could not be opened. */
    public static boolean openLink(String url, Context context) {
        if (context == null || TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        if (!isWebViewAvailable(context)) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, WEB_ACTIVITY).putExtra("extra_url", url);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK; started from an Activity, the web screen joins
        // the current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
