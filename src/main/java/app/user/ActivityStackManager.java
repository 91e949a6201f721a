/*
 * Keeps a single list of Activity references in the order they were added, shared by the static
 * and instance methods. Callers must add a screen when it opens and remove it when it goes;
 * nothing here removes finished screens. Readers get copies, so later changes do not disturb their
 * iteration.
 */
package app.user;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open screens, oldest first. */
public final class ActivityStackManager {
    public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private static final List<Activity> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(stack);
    }

    public final synchronized List<Activity> getStack() {
        return new ArrayList<>(stack);
    }

    public final synchronized void addActivity(Activity activity) {
        // Null and repeats are ignored, so a screen appears once however often it is added.
        if (activity != null && !stack.contains(activity)) {
            stack.add(activity);
        }
    }

    public final void push(Activity activity) {
        addActivity(activity);
    }

    public final synchronized void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The newest open screen of that class, or null. */
    public final synchronized Activity findActivity(Class<?> type) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Matches the exact class only, so an instance of a subclass of type is not found.
            if (stack.get(i).getClass() == type) {
                return stack.get(i);
            }
        }
        return null;
    }
}
