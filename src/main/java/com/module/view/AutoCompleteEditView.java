/*
 * An EditText that offers key events to an optional listener before the input method sees them.
 * When the listener returns true, the event is consumed and the default onKeyPreIme handling is
 * skipped; otherwise the default runs.
 */
package com.module.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class AutoCompleteEditView extends EditText {

    /**
     * At most one listener; setting a new one replaces the old, and null restores plain behaviour.
     */
    private OnKeyPreImeListener keyPreImeListener;

    public AutoCompleteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyPreImeListener != null && keyPreImeListener.onKeyPreIme2(keyCode, event)) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener listener) {
        keyPreImeListener = listener;
    }

    public interface OnKeyPreImeListener {
        boolean onKeyPreIme2(int keyCode, KeyEvent event);
    }

}
