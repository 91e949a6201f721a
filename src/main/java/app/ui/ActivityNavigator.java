/*
 * Builds an explicit intent for a screen class, lets an optional Kotlin block fill or replace it,
 * and starts it from the given context with optional launch options. Every public entry point
 * funnels into the four-argument startActivity. The short overloads pass null for whatever they
 * lack. The forms taking a navigator, a mask and a marker clear options or block according to the
 * mask bits before delegating.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Starts a screen by class, letting the caller fill the intent first. The static forms serve
 * Kotlin callers; the (INSTANCE, ..., mask, marker) forms are the default-argument bridges.
 */
public final class ActivityNavigator {
    /**
     * Sole instance, passed as the first argument of the mask-taking forms; the private
     * constructor keeps any other from being made.
     */
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private ActivityNavigator() {
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block) {
        // With no context nothing happens: no intent is built and the block is never invoked.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (block != null) {
            // A block may fill the given intent in place, or hand back the intent to start
            // (LocalPlayAdapter builds its own, with data and extras).
            Object built = block.invoke(intent);
            // A Kotlin lambda that only mutates its argument returns Unit, which fails this test,
            // so the intent it filled in place is the one started.
            if (built instanceof Intent) {
                intent = (Intent) built;
            }
        }
        // The flag is added after the block runs, so it also lands on an intent the block
        // returned; Android requires NEW_TASK when the starting context is not an Activity, such
        // as an Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null options bundle starts the screen with the default launch options.
        context.startActivity(intent, options);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Function1<? super Intent, ?> block) {
        startActivity(context, clazz, null, block);
    }

    /**
     * These aliases differ only in name; each forwards to the four-argument form, filling null for
     * any options or block it does not take.
     */
    public static void start(Context context, Class<?> clazz) { startActivity(context, clazz, null, null); }
    public static void start(Context context, Class<?> clazz, Function1<? super Intent, ?> block) { startActivity(context, clazz, null, block); }
    public static void start(Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block) { startActivity(context, clazz, options, block); }
    public static void launch(Context context, Class<?> clazz) { startActivity(context, clazz, null, null); }
    public static void launch(Context context, Class<?> clazz, Function1<? super Intent, ?> block) { startActivity(context, clazz, null, block); }
    public static void navigate(Context context, Class<?> clazz) { startActivity(context, clazz, null, null); }
    public static void navigate(Context context, Class<?> clazz, Function1<? super Intent, ?> block) { startActivity(context, clazz, null, block); }
    public static void navigate(Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block) { startActivity(context, clazz, options, block); }
    public static void navigateTo(Context context, Class<?> clazz) { startActivity(context, clazz, null, null); }
    public static void startWithIntent(Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block) { startActivity(context, clazz, options, block); }

    /** Default-argument bridge: bit 1 drops options, bit 2 drops block. */
    public static void startActivity$default(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options,
                                             Function1<? super Intent, ?> block, int mask, Object marker) {
        // Mask value 2 clears options and 4 clears block: mask 6 starts with neither, mask 4 keeps
        // options but drops block, and mask 0 passes both through.
        startActivity(context, clazz, (mask & 2) != 0 ? null : options, (mask & 4) != 0 ? null : block);
    }

    /**
     * Like the other mask-taking forms below, this forwards every argument unchanged to
     * startActivity$default.
     */
    public static void start(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block, int mask, Object marker) {
        startActivity$default(navigator, context, clazz, options, block, mask, marker);
    }

    public static void navigate(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block, int mask, Object marker) {
        startActivity$default(navigator, context, clazz, options, block, mask, marker);
    }

    public static void startActivityDefault(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block, int mask, Object marker) {
        startActivity$default(navigator, context, clazz, options, block, mask, marker);
    }

    public static void startActivityDefaults(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block, int mask, Object marker) {
        startActivity$default(navigator, context, clazz, options, block, mask, marker);
    }

    public static void startActivityWithDefaults(ActivityNavigator navigator, Context context, Class<?> clazz, Bundle options, Function1<? super Intent, ?> block, int mask, Object marker) {
        startActivity$default(navigator, context, clazz, options, block, mask, marker);
    }
}
