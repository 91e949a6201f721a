/*
 * Abstract Dialog base whose constructor passes a null Context to Dialog.
 */
package app.dialog;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {
    protected BaseDialog() {
        super(null);
    }
}
