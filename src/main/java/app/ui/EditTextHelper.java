/*
 * Edits an EditText's text in place. insertText always inserts at index 2. removeCharAtCursor
 * deletes one character chosen by the cursor position, and only when the text is longer than five
 * characters.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextHelper {
    public static final EditTextHelper INSTANCE = new EditTextHelper();

    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private EditTextHelper() {
    }

    public final void removeCharAtCursor(EditText mEditText, EditText et_lock_time_one, String mText) {
        Intrinsics.checkNotNullParameter(mEditText, "mEditText");
        Intrinsics.checkNotNullParameter(et_lock_time_one, "et_lock_time_one");
        // Proceeds when mEditText is non-empty and either its text is longer than a non-empty
        // mText or et_lock_time_one is empty.
        if (!TextUtils.isEmpty(mEditText.getText().toString()) && (!TextUtils.isEmpty(mText) && mEditText.getText().toString().length() > mText.length() || TextUtils.isEmpty(et_lock_time_one.getText().toString()))) {
            int length = mEditText.getText().toString().length();
            int cursorPosition = getCursorPosition(mEditText);
            if (length > 5 && length >= cursorPosition) {
                // At cursor 0 index 1 is deleted. At the end the second-to-last character goes, so
                // length 6 with cursor 6 deletes index 4. Elsewhere the character after the cursor
                // goes.
                if (cursorPosition == 0) {
                    mEditText.getText().delete(1, 2);
                } else if (cursorPosition == length && cursorPosition - 2 >= 0) {
                    mEditText.getText().delete(cursorPosition - 2, cursorPosition - 1);
                } else if (cursorPosition + 1 <= length) {
                    mEditText.getText().delete(cursorPosition, cursorPosition + 1);
                }
                mEditText.invalidate();
            }
        }
    }

    public final int getCursorPosition(EditText mEditText) {
        Intrinsics.checkNotNullParameter(mEditText, "mEditText");
        return mEditText.getSelectionStart();
    }

    public final void insertText(EditText mEditText, String mText) {
        Intrinsics.checkNotNullParameter(mEditText, "mEditText");
        Intrinsics.checkNotNullParameter(mText, "mText");
        // The editable throws if index 2 is past the current length, so the field must already
        // hold at least two characters.
        mEditText.getText().insert(2, mText);
    }
}
