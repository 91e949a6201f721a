/*
 * Fixed-size dialog holding a horizontal list, bound to the adapter given to the constructor, and
 * an exit button. onCreateView inflates the layout and keeps it in rootView, then onViewCreated
 * wires the list and button through setupList. The S7 override clears the view cache used by
 * findViewCached.
 */
package app.play.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.adapter3.BaseAdapter2;

import base.BaseDialogFragment;

import screen.ScreenUtils;

/**
 * 清晰度选择对话框。
 */
public final class QualitySelectDialog extends BaseDialogFragment {
    /**
     * Required to be non-null by the constructor check; the same adapter is attached again each
     * time the view is created.
     */
    private final BaseAdapter2 adapter;
    public Map viewCache = new LinkedHashMap();

    private View rootView;

    public QualitySelectDialog(BaseAdapter2 mAdapter) {
        super();
        Intrinsics.checkNotNullParameter(mAdapter, "mAdapter");
        this.adapter = mAdapter;
    }

    private void setupList() {
        // Runs only after the view exists, since findViewCached goes through getView. Orientation
        // 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        int i = R.id.rvQuality;
        ((RecyclerView) findViewCached(i)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((RecyclerView) findViewCached(i)).setAdapter(adapter);
        ((Button) findViewCached(R.id.mBtnExit)).setOnClickListener(view -> onExitClicked((QualitySelectDialog) this, view));
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_select_quality, container, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        clearViews();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Unlike the info dialogs, which use -1 to fill the screen, the size comes from
                // ScreenUtils calls on 980 and 551.
                window.setLayout(ScreenUtils.j(980), ScreenUtils.g(551));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Returns null without caching when getView is null or the id is absent.
     */
    public View findViewCached(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Static target of the exit button lambda. It rejects a null dialog and then calls o9 on it.
     */
    private static void onExitClicked(QualitySelectDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.o9();
    }
}
