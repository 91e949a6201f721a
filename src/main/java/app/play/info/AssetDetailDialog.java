/*
 * Full-screen dialog listing an AssetData's name, release time and tags, director, actors, score,
 * subtitle and audio badges, and description. setAsset must run before the view is created;
 * onViewCreated then binds everything once through bindAsset, and nothing is bound when no asset
 * was set. Views are found through findViewCached, whose viewCache is emptied by the S7 override,
 * and missing text falls back to the unknown string.
 */
package app.play.info;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialogFragment;

import com.module.childlock.view.MarqueTextView;
import com.rentarex.result.AssetData;
import com.prinolix.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.net.RxUtils;

import app.ui.SeasonNameParser;

import u2.DrawableUtils;

/**
 * 节目/资产详情对话框。
 */
public final class AssetDetailDialog extends BaseDialogFragment {
    public Map viewCache = new LinkedHashMap();

    private AssetData asset;

    public final void setAsset(AssetData asset) {
        this.asset = asset;
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_program_introduction, container, false);
        inflate.setBackgroundDrawable(DrawableUtils.a(getContext(), R.color.color_0b0b0b));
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
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AssetData assetData = asset;
        if (assetData != null) {
            bindAsset(assetData);
        }
    }

    /**
     * This also reassigns the asset field, which holds the same object when called from
     * onViewCreated.
     */
    private void bindAsset(AssetData asset) {
        this.asset = asset;
        // A non-empty name is passed through SeasonNameParser and only the parsed name is shown.
        // An empty name is shown as it is, and a null name shows as unknown.
        if (RxUtils.isNotEmptyString(asset.getName())) {
            SeasonNameParser parser = new SeasonNameParser();
            String name = asset.getName();
            Intrinsics.checkNotNull(name);
            String name2 = parser.parse(name).getName();
            ((TextView) findViewCached(R.id.mTvName)).setText(textOrDefault(name2));
        } else {
            ((TextView) findViewCached(R.id.mTvName)).setText(textOrDefault(asset.getName()));
        }
        ((MarqueTextView) findViewCached(R.id.mTextTimeType)).setText(textOrDefault(asset.getReleaseTime() + " " + asset.getTags()));
        ((MarqueTextView) findViewCached(R.id.mTextDirector)).setText(textOrDefault(asset.getDirector()));
        ((TextView) findViewCached(R.id.mTextActor)).setText(textOrDefault(asset.getActorDisplay()));
        bindScore(asset);
        // After the badges, the description is set with five U+3000 ideographic spaces prepended
        // as a first-line indent.
        bindSubtitleAudio(asset);
        ((TextView) findViewCached(R.id.mTextContent)).setText("\u3000\u3000\u3000\u3000\u3000" + asset.getDescription());
    }

    /**
     * There are three cases. A score strictly between 0 and 10 shows the view with program_score
     * formatted from the integer part and first decimal digit, so 7.5 gives the arguments 7 and 5,
     * rendered as HTML. Exactly 10 shows the text 10 without changing visibility. 0, negatives and
     * anything above 10 hide the view.
     */
    private void bindScore(AssetData data) {
        boolean z = true;
        if (data.getScore() > 0.0f && data.getScore() < 10.0f) {
            int i = R.id.mTextScore;
            ((TextView) findViewCached(i)).setVisibility(View.VISIBLE);
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String text = getString(R.string.program_score);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.program_score)");
            String format = String.format(text, Arrays.copyOf(new Object[]{Integer.valueOf(((int) data.getScore()) % 10), Integer.valueOf(((int) (data.getScore() * 10)) % 10)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            ((TextView) findViewCached(i)).setText(Html.fromHtml(format));
            return;
        }
        if (data.getScore() != 10.0f) {
            z = false;
        }
        if (z) {
            ((TextView) findViewCached(R.id.mTextScore)).setText(String.valueOf((int) data.getScore()));
        } else {
            ((TextView) findViewCached(R.id.mTextScore)).setVisibility(View.GONE);
        }
    }

    /**
     * A flag of 1 makes the badge VISIBLE (0), and any other value makes it GONE (8).
     */
    private void bindSubtitleAudio(AssetData data) {
        ((ImageView) findViewCached(R.id.mIvSupportSubtitle)).setVisibility(data.getMoreSubtitle() == 1 ? 0 : 8);
        ((ImageView) findViewCached(R.id.mIvSupportAudio)).setVisibility(data.getMoreAudio() == 1 ? 0 : 8);
    }

    /**
     * Only null falls back to unknown; an empty string is shown as it is.
     */
    private String textOrDefault(String value) {
        return value == null ? getString(R.string.unknown) : value;
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Same memoizing lookup as in the other dialogs. Nulls are never cached, so lookups made
     * before the view exists keep retrying.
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
