/*
 * A short-lived activity that runs one permission request and then reports back. Companion.start
 * launches it with the operation stored under KEY_TYPE. onCreate then asks AccessPermissionTask
 * for 4 and OverlayPermissionTask for 5, and makes no request for any other value, including the
 * -1 default. When a result arrives, the callback, if one is set, is told to check and the
 * activity finishes. onDestroy clears the callback, so setCallback has to be called before every
 * start.
 */
package com.download.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ActivityNavigator;

import permission.AccessPermissionTask;
import permission.OverlayPermissionTask;
import app.permission2.PermissionTask;

public final class OverlayActivity extends Activity {
    /**
     * Because it is static, every instance shares it, and it outlives each activity until
     * onDestroy sets it to null.
     */
    private static PermissionTask callback;
    public static final Companion Companion = new Companion(null);
    public Map cache=new LinkedHashMap();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reading it into a local lets the null check and the call use the same reference.
        PermissionTask callback = OverlayActivity.callback;
        if (callback != null) {
            callback.check();
        }

        // The activity finishes after every result, whether or not a callback was set.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int operation = this.getIntent().getIntExtra("KEY_TYPE", -1);
        switch(operation) {
            case 4:
                (new AccessPermissionTask(this)).request(4);
                break;
            case 5:
                (new OverlayPermissionTask(this)).request(5);
        }

    }

    @Override
    protected void onDestroy() {
        OverlayActivity.callback = null;
        super.onDestroy();
    }

    public static final void setCallback(PermissionTask value) {
        OverlayActivity.callback = value;
    }

    public OverlayActivity() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setCallback(PermissionTask value) {
            OverlayActivity.setCallback(value);
        }

        public final void start(Context context, int operation) {
            Intrinsics.checkNotNullParameter(context, "context");
            ActivityNavigator.startActivity$default(ActivityNavigator.INSTANCE, context, OverlayActivity.class, null, new PutKeyTypeExtra(operation), 2, null);
        }
    }
}
