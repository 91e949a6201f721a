/*
 * Measures text width with one shared TextPaint and caches the last result behind the dirty flag
 * d. h applies a TextAppearance to the paint, copying the delegate's drawable state between the
 * measure and draw updates, then notifies the delegate. The font callback does the same
 * notification when a font arrives later or fails. The delegate is held only weakly, so each
 * notification first checks that it is still reachable.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class e_2 {
    private float c;
    private com.google.android.material.resources.TextAppearance f;
    private final TextPaint a = new TextPaint(1);
    // Font loading invalidates the cached width and notifies the delegate
    private final com.google.android.material.resources.TextAppearanceFontCallback b = new com.google.android.material.resources.TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            e_2.this.d = true;
            b_2 delegate = (b_2) e_2.this.e.get();
            if (delegate != null) {
                delegate.a();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
            // A synchronous result arrives inside h's update calls, and h marks the width dirty
            // and notifies afterwards anyway, so this path returns early.
            if (synchronous) {
                return;
            }
            e_2.this.d = true;
            b_2 delegate = (b_2) e_2.this.e.get();
            if (delegate != null) {
                delegate.a();
            }
        }
    };
    private boolean d = true;
    private WeakReference e = new WeakReference(null);

    public interface b_2 {
        int[] getState();

        boolean onStateChange(int[] state);

        void a();
    }

    public e_2(b_2 delegate) {
        g(delegate);
    }

    private float c(CharSequence charSequence) {
        if (charSequence == null) {
            return 0.0f;
        }
        return this.a.measureText(charSequence, 0, charSequence.length());
    }

    public com.google.android.material.resources.TextAppearance d() {
        return this.f;
    }

    public TextPaint e() {
        return this.a;
    }

    /**
     * The cache is not keyed on the text: after "abc" is measured, passing "abcdef" returns the
     * same width until i(true), h or a font callback sets d again.
     */
    public float f(String text) {
        // Re-measure only when the cached width has been invalidated
        if (!this.d) {
            return this.c;
        }
        float width = c(text);
        this.c = width;
        this.d = false;
        return width;
    }

    public void g(b_2 delegate) {
        this.e = new WeakReference(delegate);
    }

    public void h(com.google.android.material.resources.TextAppearance textAppearance, Context context) {
        // Compares references, so passing the same appearance again does nothing at all. A null
        // appearance clears f and still notifies, but leaves d as it was.
        if (this.f != textAppearance) {
            this.f = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.a, this.b);
                b_2 delegate2 = (b_2) this.e.get();
                // drawableState must be set before updateDrawState so that state-dependent text
                // colours resolve for the delegate's current state.
                if (delegate2 != null) {
                    this.a.drawableState = delegate2.getState();
                }
                textAppearance.updateDrawState(context, this.a, this.b);
                this.d = true;
            }
            b_2 delegate3 = (b_2) this.e.get();
            if (delegate3 != null) {
                delegate3.a();
                delegate3.onStateChange(delegate3.getState());
            }
        }
    }

    public void i(boolean dirty) {
        this.d = dirty;
    }

    public void j(Context context) {
        // Needs h to have stored a non-null appearance first, because f is dereferenced without a
        // check.
        this.f.updateDrawState(context, this.a, this.b);
    }
}
