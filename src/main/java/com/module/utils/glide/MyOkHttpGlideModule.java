/*
 * Answers one question through the static Companion instance: true only when DomainManager already
 * holds a context and the activity manager reports a low-RAM device.
 */
package com.module.utils.glide;

import android.app.ActivityManager;
import android.content.Context;

import app.domain.DomainManager;

/**
 * The app's Glide settings. Callers ask Companion.shouldLimitSize() whether to cap the decode size
 * of large pictures (ads, backgrounds): on a low-memory device they are decoded at half the screen.
 */
public final class MyOkHttpGlideModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final boolean shouldLimitSize() {
            // Before a context is available the answer is false, so no size is capped.
            Context context = DomainManager.INSTANCE.getContextOrNull();
            if (context == null) {
                return false;
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A missing activity service also gives false.
            return am != null && am.isLowRamDevice();
        }
    }
}
