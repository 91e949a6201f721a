/*
 * Full-screen dialog that shows one text block for an actor under an awards or introduction
 * heading. setDetail must store the type and text before the view is created, because
 * onViewCreated reads them once to fill the heading and content and then scrolls to the top. View
 * lookups go through findViewCached, which memoizes findViewById results in viewCache until the S7
 * override clears it.
 */
package app.play.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import base.BaseDialogFragment;

import com.prinolix.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.net.RxUtils;

import u2.DrawableUtils;

/**
 * 演员信息对话框。
 */
public final class ActorDetailDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);

    public Map viewCache = new LinkedHashMap();

    private String detailType;
    private String content;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * type may not be null, because the Kotlin check throws. text may be null, and the dialog then
     * shows the unknown string.
     */
    public final void setDetail(String type, String text) {
        Intrinsics.checkNotNullParameter(type, "detailType");
        this.detailType = type;
        this.content = text;
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, paired with the InputPasswordDialog theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_actor_detail_explain, container, false);
        inflate.setBackgroundDrawable(DrawableUtils.a(getContext(), R.color.color_0b0b0b));
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        // Emptying the cache after the super call keeps later lookups from returning children of a
        // view that is no longer shown.
        clearViews();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no detailType, neither the heading nor the content is set. An unrecognized type
        // such as "cast" keeps the heading from the layout but still shows the content.
        if (detailType != null) {
            String str = detailType;
            if (Intrinsics.areEqual(str, "awards")) {
                ((TextView) findViewCached(R.id.mTvDetailType)).setText(getString(R.string.string_awards));
            } else if (Intrinsics.areEqual(str, "introduction")) {
                ((TextView) findViewCached(R.id.mTvDetailType)).setText(getString(R.string.string_introduction));
            }
            showContent(content);
        }
        ((ScrollView) findViewCached(R.id.mScrollView)).scrollTo(0, 0);
    }

    private String textOrDefault(String value) {
        // The fallback depends on RxUtils.isNotEmptyString, unlike AssetDetailDialog, where only
        // null falls back.
        if (RxUtils.isNotEmptyString(value)) {
            Intrinsics.checkNotNull(value);
            return value;
        }
        String text = getString(R.string.unknown);
        Intrinsics.checkNotNullExpressionValue(text, "{\n            getString(\u2026string.unknown)\n        }");
        return text;
    }

    private void showContent(String content) {
        ((TextView) findViewCached(R.id.mTextContent)).setText(textOrDefault(content));
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * A miss falls back to getView().findViewById. If the view is not yet created or the id is
     * absent, null is returned and nothing is cached, so the next call tries again.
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
}
