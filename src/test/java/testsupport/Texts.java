/*
 * Collects the texts of shown TextViews, Buttons included, depth first in child order, so a test
 * can compare a screen's visible words as one list.
 */
package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** The texts that a screen or dialog shows: those of its TextViews (buttons too) that are shown. */
public final class Texts {
    private Texts() {
    }

    public static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // isShown also checks every ancestor, so text under a hidden parent is left out, although
        // the walk still descends into it.
        if (v instanceof TextView && v.isShown()) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
