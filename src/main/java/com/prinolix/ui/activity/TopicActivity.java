/*
 * Shows one topic column and opens its titles from the remote. initPresenter reads the intent
 * extras into columnId and playEntrance, fills the name and poster views, and wires the adapter's
 * selection callback into selectedAsset. onRefresh asks ShelfPresenter for the column's shelf only
 * once columnId holds a positive id, and onShelveResult puts the returned titles plus one trailing
 * sentinel tile into the row. A DPAD center or Enter key then goes through openSelected, which
 * sends the sentinel to TopicMoreActivity and any other tile to VodDetailsActivity.
 */
package com.prinolix.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.open.leanback.widget.HorizontalGridView;
import com.prinolix.R;
import com.rentarex.result.AssetList;
import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.LocaleUtils;
import app.vod.home.TopicAdapter;
import base.BasePresenter;
import contract.ShelfView;
import detail.presenter.ShelfPresenter;
import kotlin.Unit;

/**
 * 专题: one topic column with its poster, its name and a row of its titles. The last tile of the
 * row opens the list of all topics (TopicMoreActivity).
 */
public final class TopicActivity extends BaseMVPActivity implements ShelfView {
    /**
     * Gets its selection listener in initPresenter and its data in onShelveResult; openSelected
     * reads that data back to tell the sentinel tile apart from a title.
     */
    private final TopicAdapter adapter = new TopicAdapter();
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Holds -1 when the extra is missing or not numeric, which makes onRefresh skip loading; it is
     * also forwarded to the detail screen.
     */
    private int columnId;
    private String playEntrance = "";
    /**
     * Stays null until the adapter reports a tile, so until then Enter and center keys fall
     * through to the default handling.
     */
    private AssetList selectedAsset;

    /**
     * Looks up each id with findViewById once and returns the stored view afterwards; a null
     * result is not stored, so an id absent from the layout is searched again on every call.
     */
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initPresenter() {
        Intent intent = getIntent();
        try {
            // String.valueOf turns a missing extra into "null", which fails to parse and lands in
            // the catch; for example "42" gives 42 and "abc" gives -1.
            columnId = Integer.parseInt(String.valueOf(intent.getStringExtra("extra_topic_column_id")));
        } catch (NumberFormatException e) {
            columnId = -1;
        }
        String entrance = intent.getStringExtra("extra_play_entrance");
        // Never null after this line, so the value passed on to the next screen is "" when the
        // extra is absent.
        playEntrance = entrance == null ? "" : entrance;
        ((TextView) findViewCached(R.id.mTvName)).setText(
                LocaleUtils.pickLocalized(intent.getStringExtra("extra_topic_name"), intent.getStringExtra("extra_topic_alias")));
        String poster = intent.getStringExtra("extra_topic_poster");
        // The background extra is used when the poster extra is null or empty; if both are empty,
        // nothing is loaded and the image view keeps its layout content.
        if (TextUtils.isEmpty(poster)) {
            poster = intent.getStringExtra("extra_topic_background");
        }
        if (!TextUtils.isEmpty(poster)) {
            Glide.with(this).load(poster).into((ImageView) findViewCached(R.id.mIvPoster));
        }
        adapter.setTopicSelectListener(asset -> {
            // The callback gets the item without its type, so it is cast here, and it returns
            // Unit.INSTANCE because the listener is a Kotlin function type.
            selectedAsset = (AssetList) asset;
            return Unit.INSTANCE;
        });
        ((HorizontalGridView) findViewCached(R.id.mHorizonList)).setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ShelfPresenter(this, this);
    }

    @Override
    public void onRefresh() {
        if (columnId > 0) {
            ((ShelfPresenter) getPresenter()).loadShelve(columnId, 100, 1, null);
        }
    }

    @Override
    public void showLoading() {
        ((LoadingView) findViewCached(R.id.loading)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((LoadingView) findViewCached(R.id.loading)).setVisibility(View.GONE);
    }

    @Override
    public void onRecommendResult(RecommendColumnContentDataBean bean) {
    }

    @Override
    public void onColumnResult(String errCode, boolean success) {
    }

    @Override
    public void onShelveResult(GetShelveResult result, int requestCode) {
        // A null data object or a null asset list both lead to an empty row.
        List<AssetList> assets = result.getData() != null ? result.getData().getAssetList() : null;
        List<AssetList> items = new ArrayList<>();
        // The sentinel tile is only added after real titles, so an empty result shows an empty row
        // with no tile for more topics.
        if (assets != null && !assets.isEmpty()) {
            items.addAll(assets);
            // the last tile is the "more topics" poster
            items.add(new AssetList(""));
        }
        adapter.setNewData(items);
        // Moves focus into the row so that remote keys reach the tiles as soon as data arrives.
        findViewCached(R.id.mHorizonList).requestFocus();
    }

    @Override
    public void onError(String errCode, int requestCode) {
        showErrorMsgDefault(this, errCode, false, null, null, null, null, null, 0x7e, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && selectedAsset != null) {
            openSelected(selectedAsset);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openSelected(AssetList asset) {
        List data = adapter.getData();
        Intent intent;
        // Uses == on references: onShelveResult always appends the sentinel last, so a non-empty
        // list always ends with that exact object.
        if (!data.isEmpty() && data.get(data.size() - 1) == asset) {
            intent = new Intent(this, TopicMoreActivity.class);
        } else {
            intent = new Intent(this, VodDetailsActivity.class);
            intent.putExtra("extra_content_id", asset.getContentId());
            intent.putExtra("extra_type", asset.getType());
            intent.putExtra("extra_column_id", columnId);
            intent.putExtra("extra_play_type", "0");
        }
        // Both target screens get the entrance value, so the caller's value travels on whether a
        // title or the more-topics tile is chosen.
        intent.putExtra("extra_play_entrance", playEntrance);
        startActivity(intent);
    }
}
