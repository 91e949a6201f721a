/*
 * Shows a drop-down list of seasons under an anchor view, marks the chosen season and rotates an
 * arrow while the list is open. One lazily built adapter backs the list for every showing. showAt
 * sizes the popup to the anchor, loads the data, installs a click handler and shows the popup. A
 * click always closes the popup and passes the season to the caller only when the adapter reports
 * isFocused as false.
 */
package app.data;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.SeasonAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.module.R;
import com.rentarex.result.SameSeasonSeriesBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SeasonPopup extends PopupWindow {
    /**
     * Created on the first getAdapter() call and reused after that, so each showAt replaces the
     * data and listener rather than building a new adapter.
     */
    private final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    private RecyclerView selectList;

    public SeasonPopup(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_season, null);
        setContentView(contentView);
        setFocusable(true);
        // The list may be missing from the layout, so both setup steps check for null.
        selectList = (RecyclerView) contentView.findViewById(R.id.mVgSelectList);
        if (selectList != null) {
            selectList.setLayoutManager(new LinearLayoutManager(context));
        }

        RecyclerView recyclerView = selectList;
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }

        // Colour 0 gives a transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private static final void showAt$lambda$1(ObjectAnimator animator) {
        animator.reverse();
    }

    public final SeasonAdapter getAdapter() {
        return (SeasonAdapter) adapter.getValue();
    }

    public final void showAt(View view, List<SameSeasonSeriesBean> seasonList, int selectSeasonIndex, View arrowView, final Function1 itemClickListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(arrowView, "arrow");

        List<SameSeasonSeriesBean> list = seasonList;
        // A null list returns before anything is sized, animated or shown.
        if (list == null) {
            return;
        }
        // Uses the anchor's measured width, so the anchor must already have been laid out; -2 is
        // WRAP_CONTENT for the height.
        setWidth(view.getMeasuredWidth());
        setHeight(-2);
        getAdapter().setSelectedIndex(selectSeasonIndex);

        final ObjectAnimator animator = ObjectAnimator.ofFloat(arrowView, "Rotation", new float[]{0.0f, 180.0f});
        animator.setDuration(500L);
        animator.start();
        // On dismissal this call's animator runs in reverse, turning the arrow from 180 back to 0
        // degrees; each showAt replaces the listener.
        setOnDismissListener(() -> showAt$lambda$1(animator));

        getAdapter().setData(list);
        final class ClickHandler extends Lambda implements Function2 {
            ClickHandler() {
                super(2);
            }

            public final void onItemClick(SameSeasonSeriesBean item, boolean isFocused) {
                Intrinsics.checkNotNullParameter(item, "item");

                // The popup closes first; the callback runs only when isFocused is false and a
                // callback was given.
                SeasonPopup.this.dismiss();

                if (!isFocused) {
                    Function1 callback = itemClickListener;
                    if (callback != null) {
                        callback.invoke(item);
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onItemClick((SameSeasonSeriesBean) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }
        }

        // A new handler is made on each showAt so that it captures that call's callback.
        getAdapter().setListener(new ClickHandler());
        showAsDropDown(view);
    }
}
