/*
 * Modal prompt for download actions, whose title and cancel button depend on an integer type. Type
 * 0 uses the delete-existing-video text, 1 a delete confirmation with a progress percentage, 2 the
 * failure text and 3 the storage-insufficient text; 2 and 3 show only the confirm button.
 * Confirming dismisses the dialog, then passes the stored DownloadTask and LocalPlayBean to the
 * callback; cancelling only dismisses. The second constructor is Kotlin's default-argument bridge.
 */
package overlay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.download.R;
import com.download.bean.LocalPlayBean;
import com.lzy.okgo.model.Progress;

import app.download.DownloadTask;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import screen.ScreenUtils;

/**
 * 下载提示窗口
 */
public final class DownloadTipDialog extends Dialog {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Values outside 0 to 3 keep the layout's own title, and both buttons stay visible.
     */
    private final int type;
    /**
     * Receives item and bean on confirm, and either of them may be null.
     */
    private final Function2 callback;
    /**
     * Read only for type 1, to compute the percentage; it may be null.
     */
    private final Progress progress;
    private final DownloadTask item;
    private final LocalPlayBean bean;

    /**
     * Cancel is made visible first, so types 0 and 1 show it even if the layout hides it. Types 2
     * and 3 hide it again.
     */
    private final void bindTitle() {
        ((Button)this.findViewById(R.id.mBtCancel)).setVisibility(View.VISIBLE);
        switch(this.type) {
            case 0:
                TextView existTitleView = (TextView)this.findViewById(R.id.mTvTitle);
                String existText = this.getContext().getString(R.string.download_delete_exist_video);
                existTitleView.setText(existText);
                break;
            case 1:
                TextView titleView = (TextView)this.findViewById(R.id.mTvTitle);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = this.getContext().getString(R.string.download_ensure_delete);
                Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.download_ensure_delete)");
                // Percentage is currentSize*100/totalSize, truncated; e.g. 350 of 1000 gives 35. A
                // null progress or a total of 0 gives 0 rather than a division by zero.
                Object[] args = (Object[])(new Object[]{progress != null && progress.totalSize != 0L ? (int)(progress.currentSize * 100L / progress.totalSize) : 0 });
                // Arrays.copyOf mirrors Kotlin's spread of the argument array into the varargs
                // call.
                format = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                titleView.setText(format);
                break;
            case 2:
                ((TextView)this.findViewById(R.id.mTvTitle)).setText(this.getContext().getString(R.string.download_failed));
                ((Button)this.findViewById(R.id.mBtCancel)).setVisibility(View.GONE);
                break;
            case 3:
                ((TextView)this.findViewById(R.id.mTvTitle)).setText(this.getContext().getString(R.string.download_storage_insufficient));
                ((Button)this.findViewById(R.id.mBtCancel)).setVisibility(View.GONE);
        }

        ((Button)this.findViewById(R.id.mBtConfirm)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onConfirmClicked(DownloadTipDialog.this, it);
            }
        });
        ((Button)this.findViewById(R.id.mBtCancel)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onCancelClicked(DownloadTipDialog.this, it);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_download_tip);
        // Runs after setContentView, because bindTitle looks up the inflated views.
        this.bindTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            // Centred (gravity 17 is Gravity.CENTER) at 980 by 660 design units converted to
            // pixels.
            window.setLayout(ScreenUtils.designToPx(980), ScreenUtils.designToPx(660));
            window.setGravity(17);
        }

    }

    private static final void onConfirmClicked(DownloadTipDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is dismissed before the callback runs, so the callback cannot see it still
        // showing.
        this$0.dismiss();
        this$0.callback.invoke(this$0.item, this$0.bean);
    }

    private static final void onCancelClicked(DownloadTipDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }


    /**
     * Only context and callback are null-checked; progress, item and bean may be null.
     */
    public DownloadTipDialog(Context context, int type, Function2 callback, Progress progress, DownloadTask item, LocalPlayBean bean) {
        super(context, R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.type = type;
        this.callback = callback;
        this.progress = progress;
        this.item = item;
        this.bean = bean;
    }

    // Bits set in mask make the matching trailing argument default to null.
    public DownloadTipDialog(Context context, int type, Function2 callback, Progress progress, DownloadTask item, LocalPlayBean bean, int mask, DefaultConstructorMarker marker) {
        // Mask bits 8, 16 and 32 are the fourth, fifth and sixth parameters; e.g. mask 48 nulls
        // item and bean but keeps progress.
        this(context, type, callback, (mask & 8) != 0 ? (Progress)null : progress, (mask & 16) != 0 ? (DownloadTask)null : item, (mask & 32) != 0 ? (LocalPlayBean)null : bean);
    }

}
