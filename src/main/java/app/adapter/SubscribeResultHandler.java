/*
 * Reacts to the subscribed flag produced by a subscription toggle. It recolors the row's subscribe
 * icon, may show a toast with a duration argument of 5000, and reports the flag to analytics. A
 * true flag applies the color_font_height_light color and shows the subscribed toast only when the
 * match is not within fifteen minutes. A false flag applies the other color and always shows the
 * unsubscribed toast.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.data.ToastDialogFragment;
import app.ui.AnalyticsReporter2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.live.R;
import com.rentarex.result.Match;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class SubscribeResultHandler extends Lambda implements Function1 {
    /**
     * The icon to recolor. A null view only skips the recolor; the toasts and the analytics report
     * still run.
     */
    final ImageView view;
    final ScheduleAdapter adapter;
    final Match match;

    SubscribeResultHandler(ImageView view, ScheduleAdapter adapter, Match match) {
        super(1);
        this.view = view;
        this.adapter = adapter;
        this.match = match;
    }

    /**
     * The flag must be non-null: a null value fails the Intrinsics check before any UI change.
     */
    public final void onSubscriptionChanged(Boolean subscriptionValue) {
        Intrinsics.checkNotNullExpressionValue(subscriptionValue, "it");
        if (subscriptionValue) {
            View targetView = view;
            if (targetView != null) {
                int color = ContextCompat.getColor(adapter.getContext(), R.color.color_font_height_light);
                targetView.setBackgroundColor(color);
            }

            // SubscribeToggle recomputes isInFifteenMinutes on each subscribe just before this
            // runs, so the value read here belongs to the current toggle.
            if (!match.isInFifteenMinutes()) {
                ToastDialogFragment.ToastDialogCompanion companion = ToastDialogFragment.Companion;
                Context context = adapter.getContext();
                String text = adapter.getContext().getString(R.string.match_subscribed);
                Intrinsics.checkNotNullExpressionValue(text, "mContext.getString(R.string.match_subscribed)");
                companion.show(context, text, 5000L);
            }
        } else {
            View targetView = view;
            if (targetView != null) {
                targetView.setBackgroundColor(ContextCompat.getColor(adapter.getContext(), R.color.color_4d5c5f66));
            }
            ToastDialogFragment.ToastDialogCompanion companion = ToastDialogFragment.Companion;
            Context context = adapter.getContext();
            String string1 = adapter.getContext().getString(R.string.match_unsubscribed);
            Intrinsics.checkNotNullExpressionValue(string1, "mContext.getString(R.string.match_unsubscribed)");
            companion.show(context, string1, 5000L);
        }

        // Reported for both outcomes, after the icon and toast are handled.
        AnalyticsReporter2.INSTANCE.reportMatchSubscribe(subscriptionValue);
    }

    @Override
    public Object invoke(Object value) {
        onSubscriptionChanged((Boolean) value);
        return Unit.INSTANCE;
    }
}
