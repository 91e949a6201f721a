/*
 * Kotlin zero-argument function singleton whose invoke builds a new PromptBindDialog on every
 * call. BindPresenter wraps it in a lazy holder so each presenter gets one dialog.
 */
package app.qrlogin;

import app.coupon2.PromptBindDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DialogHolderFactory extends Lambda implements Function0 {

    public static final DialogHolderFactory INSTANCE = new DialogHolderFactory();

    DialogHolderFactory() {
        super(0);
    }

    @Override
    public final PromptBindDialog invoke() {
        return new PromptBindDialog();
    }
}
