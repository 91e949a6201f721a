/*
 * Declares how callers put a dialog on screen through a fragment manager under a tag.
 */
package z9;

import androidx.fragment.app.FragmentManager;

/** A dialog that callers show by fragment manager and tag; base.BaseDialogFragment implements it. */
public interface ErrorDialogView {
    void show(FragmentManager manager, String tag);

    void E9(FragmentManager manager, String tag);
}
