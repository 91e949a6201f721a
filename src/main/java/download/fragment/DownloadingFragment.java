/*
 * Shows downloads in progress in a vertical grid, fed by a DownloadPresenter that calls back into
 * this fragment through list, empty, finish and loading callbacks. configView registers a
 * connectivity receiver, sets the note text from the configured speed and attaches the lazily
 * built adapter. loadData and each network change ask the presenter to load. onDestroyView undoes
 * this setup: it unregisters the receiver, pauses all adapter items and detaches the adapter. When
 * the list finishes empty, the player manager singleton is updated in a task posted to the view's
 * message queue.
 */
package download.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.download.R;
import com.download.view.DefaultDownloadView;
import com.download.view.LoadingView;
import com.open.leanback.widget.VerticalGridView;

import app.callback.CancelListener;
import app.callback.ListResultListener;
import app.download.DensityUtil;
import app.download.PlayerManager;
import app.ui.ConfigManager;
import app.util.NetworkUtils;
import downloading.DownloadingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import local.play.DownloadPresenter;
import receiver.NetworkChangeReceiver;

public final class DownloadingFragment extends BaseKeyFragment<CancelListener> implements ListResultListener, NetworkChangeReceiver.OnNetworkChangeListener {
    /**
     * Id-to-view map for findCachedView; only views that were found are stored.
     */
    public Map cachedViews3 = new LinkedHashMap();
    /**
     * Created on the first getAdapter call and shared by every view this fragment creates.
     */
    private final Lazy adapterHolder;
    /**
     * Left false, so isEventBusEnabled reports false.
     */
    private boolean isRetainable;
    /**
     * Non-null while this fragment holds a receiver; registering and unregistering both test it.
     */
    private NetworkChangeReceiver networkReceiver;

    public DownloadingFragment() {
        adapterHolder = LazyKt.lazy(new DownloadingAdapterFactory());
    }

    final class DownloadingAdapterFactory extends Lambda implements Function0 {
        DownloadingAdapterFactory() {
            super(0);
        }

        @Override
        public final DownloadingAdapter invoke() {
            return new DownloadingAdapter(DownloadingFragment.this);
        }
    }

    private final DownloadingAdapter getAdapter() {
        return (DownloadingAdapter) this.adapterHolder.getValue();
    }

    private final void registerNetworkReceiver() {
        // The null check keeps a second configView from registering a second receiver.
        if (this.networkReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            // Listens only for the platform connectivity-change broadcast.
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.networkReceiver = new NetworkChangeReceiver();
            NetworkChangeReceiver receiver = this.networkReceiver;
            if (receiver != null) {
                receiver.setListener(this);
            }
            Context context = getContext();
            // With no context the receiver is kept but not registered, and later calls skip
            // registration because the field is already set.
            if (context != null) {
                context.registerReceiver(this.networkReceiver, intentFilter);
            }
        }
    }

    /**
     * Needs the fragment still attached when the posted task runs, since a null context throws at
     * checkNotNull.
     */
    private static final void updatePlayerManager(DownloadingFragment fragment) {
        PlayerManager.Companion companion = PlayerManager.Companion;
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        companion.getInstance(context).update();
    }

    /**
     * The field is cleared whether or not unregistering throws (it throws when the receiver was
     * not registered), so the next registerNetworkReceiver registers a new one.
     */
    private final void unregisterNetworkReceiver() {
        if (this.networkReceiver != null) {
            try {
                Context context = getContext();
                if (context != null) {
                    context.unregisterReceiver(this.networkReceiver);
                }
            } catch (IllegalArgumentException unused) {
            }
            this.networkReceiver = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_downloading;
    }

    @Override
    public void onEmpty() {
        // Only the offline case is handled; with a network present, an empty result leaves the
        // screen as it is.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Function0 backHandler = getBackHandler();
            if (backHandler != null) {
                backHandler.invoke();
            }
            ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.VISIBLE);
            ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.GONE);
            ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).showNoInternet();
        }
    }

    /**
     * Presenter callback for the no-USB state; the back handler runs before the list group is
     * hidden and the state is shown.
     */
    @Override
    public void start() {
        Function0 backHandler = getBackHandler();
        if (backHandler != null) {
            backHandler.invoke();
        }
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.VISIBLE);
        ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.GONE);
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).showNoUsb();
    }

    @Override
    protected boolean isActionButtonFocused() {
        // True only when the focused row's download button itself holds focus; no focused row
        // gives false.
        View focusedChild = ((VerticalGridView) findCachedView(R.id.mVgView)).getFocusedChild();
        if (focusedChild != null) {
            Button mBtDownload = (Button) focusedChild.findViewById(R.id.mBtDownload);
            if (mBtDownload != null && mBtDownload.hasFocus()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it; gives null when
     * there is no view or the id is absent. Callers use the result without a null check, so they
     * need the view to exist.
     */
    public View findCachedView(int i) {
        Map map = this.cachedViews3;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public CancelListener createPresenter() {
        return new DownloadPresenter(this, this);
    }

    public void retryLoad() {
        getPresenter().refresh();
    }

    /**
     * Order: the receiver is removed and the adapter released and taken off the list before the
     * view cache is cleared, so the next view's configView can set it up again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNetworkReceiver();
        // Asks the adapter to pause all its items before it is detached from the list.
        getAdapter().pauseAll();
        ((VerticalGridView) findCachedView(R.id.mVgView)).setAdapter(null);
        clearFindViewByIdCache();
    }

    @Override
    public void onList(ArrayList arrayList) {
        // Throws on a null list before any view changes.
        Intrinsics.checkNotNullParameter(arrayList, "task");
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.GONE);
        ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.VISIBLE);
        getAdapter().updateTasks(arrayList);
    }

    @Override
    public void onFinish() {
        Function0 backHandler = getBackHandler();
        if (backHandler != null) {
            backHandler.invoke();
        }
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.VISIBLE);
        ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.GONE);
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).showEmpty();
        // After the empty state is shown, the player manager update is posted to the default view,
        // so it runs on the main thread after this callback returns.
        DownloadingFragment fragment = this;
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).post(() -> updatePlayerManager(fragment));
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onToggle(boolean z) {
        ((LoadingView) findCachedView(R.id.mLoading)).setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews3.clear();
    }

    @Override
    public void configView() {
        String str;
        registerNetworkReceiver();
        TextView textView = (TextView) findCachedView(R.id.mTvNote1);
        // With a speed set, the note is a format string filled with that speed as formatted by
        // DensityUtil.
        if (ConfigManager.INSTANCE.isDownloadSpeedSet()) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getString(R.string.download_note_1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.download_note_1)");
            // Arrays.copyOf makes a one-element argument array, so exactly one value fills the
            // format.
            str = String.format(string, Arrays.copyOf(new Object[]{DensityUtil.format(ConfigManager.INSTANCE.getDownloadSpeed())}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        } else {
            String string2 = getString(R.string.download_note_1);
            Intrinsics.checkNotNullExpressionValue(string2, "configView$lambda$0");
            // keep the note only up to its first comma
            int indexOf = StringsKt.indexOf(string2, ",", 0, false);
            str = string2.substring(0, indexOf);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        textView.setText(str);
        // Orientation 1 is vertical: one divider per row, in the colour below.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        Context context = getContext();
        // Throws when the fragment is detached, so this needs an attached fragment.
        Intrinsics.checkNotNull(context);
        divider.setDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_0fc4c4c4)));
        ((VerticalGridView) findCachedView(R.id.mVgView)).addItemDecoration(divider);
        // Stable ids are set before the adapter is attached; RecyclerView rejects the change once
        // the adapter has observers.
        getAdapter().setHasStableIds(true);
        getAdapter().setRetryCallback(new RetryAction());
        ((VerticalGridView) findCachedView(R.id.mVgView)).setAdapter(getAdapter());
    }

    /**
     * Function object for the adapter's retry callback; invoke returns Unit because Function0 must
     * return a value.
     */
    final class RetryAction extends Lambda implements Function0 {
        RetryAction() {
            super(0);
        }

        public final void retry() {
            DownloadingFragment.this.getPresenter().refresh();
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onNetworkChanged(NetworkInfo networkInfo) {
        // Each connectivity change reloads the list whatever the new state is; networkInfo is not
        // read.
        getPresenter().load();
    }

    @Override
    protected void loadData() {
        // Run from setupViews; a network change starts the same load.
        getPresenter().load();
    }

    @Override
    public boolean isEventBusEnabled() {
        return this.isRetainable;
    }
}
