/*
 * start builds an explicit Intent for the given class and starts it from the given context.
 */
package util;

import android.content.Context;
import android.content.Intent;

/** Opens a screen by its class. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // Starting from a non-Activity context, such as the application, needs a new task, so the
        // flag is added only there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
