/*
 * A settings screen that offers a two-item horizontal list, TV and phone, and shows a QR code and
 * download link for the chosen item. Each share panel sits in a ViewStub and is inflated the first
 * time it is chosen. Choosing an item stores its index, swaps which panel is visible, and then
 * fills the visible panel from ConfigManager. When config is not loaded yet, the presenter is
 * asked to show loading, and the VersionView callbacks store the received JSON, mark config as
 * loaded and fill whichever panel is showing. Views are found through an id cache that
 * onDestroyView clears, along with both panel references.
 */
package app.account2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.LoadingRefreshView;
import app.contract.VersionView;
import app.coupon.ShareAdapter;
import app.net.RxUtils;
import app.presenter2.ConfigPresenter;
import app.ui.ConfigManager;
import app.ui.FileStorage;
import app.util.QrCodeGenerator;

import kotlin.collections.CollectionsKt;

import com.brivotra.R;
import com.rentarex.result.ConfigInfoBean;

import app.util4.GsonProvider;
import rx.SchedulerTransformers;

import screen.ScreenUtils;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShareAppFragment extends SettingsFragmentBase<LoadingRefreshView> implements VersionView {
    private final String TAG = ShareAppFragment.class.getSimpleName();

    private List<String> shareTitles;
    private ShareAdapter mAdapter;
    private boolean mSupportEventBus;
    /**
     * Index of the chosen list item: 0 means the TV panel and any other value the phone panel. The
     * focus-search listener and the DPAD-down handler use it to find the matching child view.
     */
    private int mCurIndex = 0;

    /**
     * Both panels stay null until their stub is inflated, and are reset in onDestroyView because
     * they belong to the destroyed view hierarchy.
     */
    private View tvLayout;
    private View phoneLayout;

    /**
     * Maps a resource id to the view found for it. Only successful lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    public ShareAppFragment() {
    }

    @Override
    protected void onLazyLoad() {
    }

    /**
     * Only the panel that is currently visible is filled; if neither panel is visible, nothing
     * changes. An empty URL clears the link text and shows the placeholder image instead of a QR
     * code. When config is not loaded, the presenter is asked to load it, and the fragment
     * receives the result through onVersionProgress and onVersionMessage.
     */
    private void updateShareViews() {
        if (ConfigManager.INSTANCE.isLoaded()) {
            if (tvLayout != null && tvLayout.getVisibility() == View.VISIBLE) {
                ImageView mImgQrCode = (ImageView) findCachedViewById(R.id.mImgQrCode);
                TextView mTvDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvDownloadApkUrl);
                TextView mTvTipsTwo = (TextView) findCachedViewById(R.id.mTvTipsTwo);
                if (RxUtils.isNotEmptyString(ConfigManager.INSTANCE.getDownloadTVUrl())) {
                    // The link text is set at once, while the QR bitmap arrives later from
                    // loadQrCode.
                    loadQrCode(mImgQrCode, String.valueOf(ConfigManager.INSTANCE.getDownloadTVUrl()));
                    if (mTvDownloadApkUrl != null) {
                        mTvDownloadApkUrl.setText(ConfigManager.INSTANCE.getDownloadTVUrl());
                    }
                } else {
                    if (mTvDownloadApkUrl != null) {
                        mTvDownloadApkUrl.setText("");
                    }
                    mImgQrCode.setImageResource(R.mipmap.icon_share_tv_default);
                }

                if (RxUtils.isNotEmptyString(ConfigManager.INSTANCE.getTVtutorialUrl())) {
                    if (mTvTipsTwo != null) {
                        // The tips resource is a format string whose single argument is the
                        // tutorial URL, and the result is rendered as HTML. An empty tutorial URL
                        // still shows the tips, just without a link.
                        mTvTipsTwo.setText(Html.fromHtml(String.format(getContext().getString(R.string.share_app_tv_tips_two), ConfigManager.INSTANCE.getTVtutorialUrl())));
                    }
                } else {
                    if (mTvTipsTwo != null) {
                        mTvTipsTwo.setText(Html.fromHtml(String.format(getContext().getString(R.string.share_app_tv_tips_two), "")));
                    }
                }

            } else if (phoneLayout != null && phoneLayout.getVisibility() == View.VISIBLE){
                ImageView mImgPhoneQrCode = (ImageView) findCachedViewById(R.id.mImgPhoneQrCode);
                TextView mTvPhoneDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvPhoneDownloadApkUrl);
                if (RxUtils.isNotEmptyString(ConfigManager.INSTANCE.getDownloadApkUrl())) {
                    loadQrCode(mImgPhoneQrCode, String.valueOf(ConfigManager.INSTANCE.getDownloadApkUrl()));
                    if (mTvPhoneDownloadApkUrl != null) {
                        mTvPhoneDownloadApkUrl.setText(ConfigManager.INSTANCE.getDownloadApkUrl());
                    }
                } else {
                    if (mTvPhoneDownloadApkUrl != null) {
                        mTvPhoneDownloadApkUrl.setText("");
                    }
                    mImgPhoneQrCode.setImageResource(R.mipmap.icon_share_tv_default);
                }
            }
        } else {
            getPresenter().showLoadingRefreshed();
        }
    }


    /**
     * Encodes the content as a square 310dp RGB565 QR bitmap inside an Rx chain tied to the
     * fragment lifecycle. A null bitmap leaves the image unchanged. An error prints the stack
     * trace and falls back to the placeholder image.
     */
    private void loadQrCode(ImageView imageView, String content) {
        Observable.just(content)
                .map(it -> QrCodeGenerator.createQrBitmapRgb565(it, ScreenUtils.dpToPx(310), ScreenUtils.dpToPx(310)))
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                        (it) -> { if (it != null) imageView.setImageBitmap((Bitmap) it); },
                        (throwable) -> { ((Throwable) throwable).printStackTrace(); imageView.setImageResource(R.mipmap.icon_share_tv_default); }
                );
    }

    /**
     * A ViewStub can be inflated only once, so the stub is looked up and inflated only while
     * phoneLayout is null. The link TextView lives inside the inflated layout. Misses are not
     * cached, so a lookup made before inflation does not block this one.
     */
    private void showPhoneLayout() {
        if (phoneLayout == null) {
            ViewStub stub_network = (ViewStub) findCachedViewById(R.id.mLayoutSharePhone);
            phoneLayout = stub_network == null ? null : stub_network.inflate();
        }
        TextView mTvPhoneDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvPhoneDownloadApkUrl);
        if (mTvPhoneDownloadApkUrl != null) {
            // replaces all paint flags with the underline flag
            mTvPhoneDownloadApkUrl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // setPaintFlags just cleared every other flag, including anti-aliasing, so
            // anti-aliasing is turned back on here.
            mTvPhoneDownloadApkUrl.getPaint().setAntiAlias(true);
        }
        if (tvLayout != null) {
            tvLayout.setVisibility(View.GONE);
        }
        if (phoneLayout != null) {
            phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showPhoneLayout for the TV stub. It makes the TV panel visible and hides the phone
     * panel if that panel was ever inflated.
     */
    private void showTvLayout() {
        if (tvLayout == null) {
            ViewStub stub_network = (ViewStub) findCachedViewById(R.id.mLayoutShareTV);
            tvLayout = stub_network == null ? null : stub_network.inflate();
        }
        TextView mTvDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvDownloadApkUrl);
        if (mTvDownloadApkUrl != null) {
            // replaces all paint flags with the underline flag
            mTvDownloadApkUrl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvDownloadApkUrl.getPaint().setAntiAlias(true);
        }
        if (tvLayout != null) {
            tvLayout.setVisibility(View.VISIBLE);
        }
        if (phoneLayout != null) {
            phoneLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_app;
    }

    /**
     * mSupportEventBus is never assigned in this class, so this returns false.
     */
    @Override
    public boolean isEventBusEnabled() {
        return mSupportEventBus;
    }

    /**
     * The panel counts as visible only when the list exists and is VISIBLE. It does not depend on
     * which share panel is showing.
     */
    @Override
    public boolean isPanelVisible() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        return recyclerView != null && recyclerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isInteractive() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        return recyclerView != null && recyclerView.hasFocus();
    }

    /**
     * Moves focus to the first item and clears its selected state. If the second item is still
     * selected, for example after the phone panel was chosen, that selection is cleared too, so no
     * item looks selected.
     */
    @Override
    public void focusDefault() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);

        if (recyclerView != null && recyclerView.getChildAt(0) != null) {
            recyclerView.getChildAt(0).requestFocus();
        }

        if (recyclerView != null && recyclerView.getChildAt(0) != null) {
            recyclerView.getChildAt(0).setSelected(false);
        }

        if (shareTitles != null && shareTitles.size() >= 1
                && recyclerView != null && recyclerView.getChildAt(1) != null
                && recyclerView.getChildAt(1).isSelected()) {
            recyclerView.getChildAt(1).setSelected(false);
        }
    }

    /**
     * True only when the first item holds focus; focus on the second item returns false.
     */
    @Override
    protected boolean hasFocusedSetting() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        return recyclerView != null && recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).hasFocus();
    }

    /**
     * These static helpers wrap the private members so that the anonymous listeners in initData
     * can call them.
     */
    public static final void refreshShare(ShareAppFragment fragment) {
        fragment.updateShareViews();
    }

    public static final int getCurrentIndex(ShareAppFragment fragment) {
        return fragment.mCurIndex;
    }

    public static final void setCurrentIndex(ShareAppFragment fragment, int i) {
        fragment.mCurIndex = i;
    }

    public static final void switchToTv(ShareAppFragment fragment) {
        fragment.showTvLayout();
    }

    public static final void switchToPhone(ShareAppFragment fragment) {
        fragment.showPhoneLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        tvLayout = null;
        phoneLayout = null;
    }

    // looks a view up in the fragment's root once and keeps it by id
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A miss is not stored, so a view that appears later, such as one inside a just-inflated
        // stub, is found on the next call.
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Runs after the list has laid out. It marks the first item as selected and always shows the
     * TV panel, even if no child exists yet. It fills the panel only when config is already
     * loaded; otherwise onResume or onVersionMessage fills it later.
     */
    private static final void focusFirstItem(ShareAppFragment fragment) {
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.recyclerView);
        View firstItem = recyclerView != null ? recyclerView.getChildAt(0) : null;
        if (firstItem != null) {
            firstItem.setSelected(true);
        }
        fragment.showTvLayout();
        if (ConfigManager.INSTANCE.isLoaded()) {
            fragment.updateShareViews();
        }
    }

    @Override
    public void initData() {
        // The order matters: position 0 must be the TV title and position 1 the phone title,
        // matching the index test in onIndexSelected.
        shareTitles = CollectionsKt.listOf(getResources().getString(R.string.personal_share_app_tv), getResources().getString(R.string.personal_share_app_phone));
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShareAdapter();
        mAdapter.setData(shareTitles);
        recyclerView.setAdapter(mAdapter);
        // The adapter calls invoke with the index and a scroll flag. The flag is passed on but not
        // used.
        mAdapter.setItemClickListener(new Function2() {
            public void onIndexSelected(int index, boolean isScroll) {
                setCurrentIndex(ShareAppFragment.this, index);
                if (index == 0) {
                    switchToTv(ShareAppFragment.this);
                } else {
                    switchToPhone(ShareAppFragment.this);
                }

                // The refresh must come after the switch, because updateShareViews fills whichever
                // panel is visible at that moment. Refreshing first would fill the panel that is
                // being hidden.
                refreshShare(ShareAppFragment.this);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onIndexSelected(((Number) o).intValue(), (Boolean) o1);
                return Unit.INSTANCE;
            }
        });

        if (recyclerView != null) {
            // Posting defers the call until after layout, so getChildAt(0) can return the first
            // item.
            recyclerView.post(() -> {
                focusFirstItem(this);
            });
        }

        // When the base class searches for focus, focus goes back to the list item at mCurIndex
        // rather than always to the first item.
        setOnFocusSearchListener(new Function0() {
            public void focusCurrentItem() {
                Log.d("OrderHistory", "mCurIndex:" + getCurrentIndex(ShareAppFragment.this));

                RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
                View view = recyclerView != null ? recyclerView.getChildAt(getCurrentIndex(ShareAppFragment.this)) : null;
                if (view != null) view.requestFocus();
            }

            @Override
            public Object invoke() {
                focusCurrentItem();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * DPAD down while the list has focus clears the selected state of the current item and returns
     * true without calling super. Every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && recyclerView != null && recyclerView.hasFocus()) {
            View view = recyclerView != null ? recyclerView.getChildAt(mCurIndex) : null;
            if (view != null) view.setSelected(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public LoadingRefreshView createPresenter() {
        // The fragment is passed to ConfigPresenter twice, and the presenter is exposed through
        // its LoadingRefreshView type.
        return new ConfigPresenter(this, this);
    }

    /**
     * The progress value is ignored; any progress event resets the visible panel to the
     * placeholder. The TV branch also blanks the tutorial link. The else branch runs whenever the
     * TV panel is not visible, including when neither panel has been inflated.
     */
    @Override
    public void onVersionProgress(int progress) {
        if (tvLayout != null && tvLayout.getVisibility() == View.VISIBLE) {
            ImageView mImgQrCode = (ImageView) findCachedViewById(R.id.mImgQrCode);
            if (mImgQrCode != null) {
                mImgQrCode.setImageResource(R.mipmap.icon_share_tv_default);
            }
            TextView mTvTipsTwo = (TextView) findCachedViewById(R.id.mTvTipsTwo);
            if (mTvTipsTwo != null) {
                mTvTipsTwo.setText(Html.fromHtml(String.format(getResources().getString(R.string.share_app_tv_tips_two), "")));
            }
        } else {
            ImageView mImgPhoneQrCode = (ImageView) findCachedViewById(R.id.mImgPhoneQrCode);
            if (mImgPhoneQrCode != null) {
                mImgPhoneQrCode.setImageResource(R.mipmap.icon_share_tv_default);
            }
        }
    }

    /**
     * The raw JSON is written to the "Properties" file before parsing, then config is marked
     * loaded and its cached copy is reloaded asynchronously. The visible panel is filled from the
     * bean just parsed, not from ConfigManager, so the result does not depend on when that
     * asynchronous reload finishes.
     */
    @Override
    public void onVersionMessage(String bean) {
        FileStorage.INSTANCE.writeFile("Properties", bean);
        ConfigInfoBean config = GsonProvider.getGson().fromJson(bean, ConfigInfoBean.class);
        ConfigManager.INSTANCE.setLoaded(true);
        ConfigManager.INSTANCE.loadCacheConfigAsync(true);
        if (tvLayout != null && tvLayout.getVisibility() == View.VISIBLE) {
            ImageView mImgQrCode = (ImageView) findCachedViewById(R.id.mImgQrCode);
            TextView mTvDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvDownloadApkUrl);
            TextView mTvTipsTwo = (TextView) findCachedViewById(R.id.mTvTipsTwo);
            if (RxUtils.isNotEmptyString(config.getDownloadTVUrl())) {
                loadQrCode(mImgQrCode, String.valueOf(config.getDownloadTVUrl()));
                if (mTvDownloadApkUrl != null) {
                    mTvDownloadApkUrl.setText(config.getDownloadTVUrl());
                }
            } else {
                if (mTvDownloadApkUrl != null) {
                    mTvDownloadApkUrl.setText("");
                }
                mImgQrCode.setImageResource(R.mipmap.icon_share_tv_default);
            }

            if (RxUtils.isNotEmptyString(config.getTVtutorialUrl())) {
                if (mTvTipsTwo != null) {
                    mTvTipsTwo.setText(Html.fromHtml(String.format(getResources().getString(R.string.share_app_tv_tips_two), config.getTVtutorialUrl())));
                }
            } else {
                if (mTvTipsTwo != null) {
                    mTvTipsTwo.setText(Html.fromHtml(String.format(getResources().getString(R.string.share_app_tv_tips_two), "")));
                }
            }
        } else if (phoneLayout != null && phoneLayout.getVisibility() == View.VISIBLE) {
            ImageView mImgPhoneQrCode = (ImageView) findCachedViewById(R.id.mImgPhoneQrCode);
            TextView mTvPhoneDownloadApkUrl = (TextView) findCachedViewById(R.id.mTvPhoneDownloadApkUrl);
            if (RxUtils.isNotEmptyString(config.getDownloadApkUrl())) {
                loadQrCode(mImgPhoneQrCode, String.valueOf(config.getDownloadApkUrl()));
                if (mTvPhoneDownloadApkUrl != null) {
                    mTvPhoneDownloadApkUrl.setText(config.getDownloadApkUrl());
                }
            } else {
                if (mTvPhoneDownloadApkUrl != null) {
                    mTvPhoneDownloadApkUrl.setText("");
                }
                if (mImgPhoneQrCode != null) {
                    mImgPhoneQrCode.setImageResource(R.mipmap.icon_share_tv_default);
                }
            }
        }

    }

    /**
     * Refreshes on every resume, so a URL that changed while the fragment was paused appears. If
     * config is still not loaded, this also starts the loading request again.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateShareViews();
    }
}
