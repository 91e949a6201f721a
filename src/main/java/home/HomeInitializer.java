/*
 * Starts home-screen services on each call: the live factory, if the service locator has one, and
 * the voice observer when the environment enables it. Both get the application context, and
 * nothing here stops a second call from starting them again.
 */
package home;

import android.content.Context;

import api.LiveViewFactory;
import service.ServiceLocator;

import app.bridge2.AppEnvironment;
import app.ui.VoiceAssistManager;

/**
 * Home-screen start: the live module's EPG and reservation service starts (its LiveViewFactory), and the voice
 * assistant starts listening when the product has it.
 */
public final class HomeInitializer {
    private HomeInitializer() {
    }

    public static void init(Context context) {
        LiveViewFactory live = ServiceLocator.getService(LiveViewFactory.class);
        if (live != null) {
            live.initialize(context.getApplicationContext());
        }
        if (AppEnvironment.getInstance().isVoiceAssistEnabled()) {
            VoiceAssistManager.instance.registerObserver(context.getApplicationContext());
        }
    }
}
