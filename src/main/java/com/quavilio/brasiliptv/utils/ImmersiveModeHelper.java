/*
 * Toggles immersive full-screen by XOR-ing three system-UI flags into the decor view, so a second
 * call flips the same flags back.
 */
package com.quavilio.brasiliptv.utils;

import android.app.Activity;
import android.view.Window;

public abstract class ImmersiveModeHelper {
    // Flips the hide-navigation, fullscreen and immersive-sticky flags.
    public static void toggleImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() ^ 2 ^ 4 ^ 0x1000);
    }

}
