package home;

import android.content.Context;

import app.bridge2.AppEnvironment;
import app.ui.VoiceAssistManager;

/** Home-screen start: the voice assistant starts listening when the product has it. */
public final class HomeInitializer {
    private HomeInitializer() {
    }

    public static void init(Context context) {
        if (AppEnvironment.getInstance().isVoiceAssistEnabled()) {
            VoiceAssistManager.instance.registerObserver(context.getApplicationContext());
        }
    }
}
