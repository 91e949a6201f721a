/*
 * Hands itself and the channel name to the NoticeManagerNew singleton. clearNotice empties and
 * hides the view here and blanks the manager's channel name.
 */
package com.module.view.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.model.notice.NoticeManagerNew;

/**
 * The player's notice line: the channel notices that NoticeManagerNew receives for the channel
 * being played are shown here.
 */
public class NoticeTextView extends AppCompatTextView {

    public NoticeTextView(Context context) {
        super(context);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes this the channel notice view and checks the notices for the channel now played. */
    public void setChannelNotice(String channelName) {
        // A null name is passed on as the empty string.
        NoticeManagerNew.getInstance().setChannelTextView(this, channelName == null ? "" : channelName);
    }

    /** Hides the notice shown; notices for a later channel come through setChannelNotice. */
    public void clearNotice() {
        setText("");
        setVisibility(View.GONE);
        // The manager's channel name is blanked too, not only the view's text.
        NoticeManagerNew.getInstance().setChannelName("");
    }
}
