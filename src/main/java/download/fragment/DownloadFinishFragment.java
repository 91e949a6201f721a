/*
 * Shows finished downloads in a vertical grid, fed by a LocalPlayPresenter that calls back into
 * this fragment. The presenter's callbacks switch between the list group and a default view: start
 * shows the no-USB state, onFinish the empty state, onItems the list, and onToggle the loading
 * spinner. Views are found through a per-fragment cache, and one lazily built adapter is kept
 * across view recreations and attached again by configView. A DownloadFinishEvent from the event
 * bus refreshes the list.
 */
package download.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.download.R;
import com.download.bean.DownloadFinishEvent;
import com.download.view.DefaultDownloadView;
import com.download.view.LoadingView;
import com.open.leanback.widget.VerticalGridView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;

import app.callback.ActionListener;
import app.callback.ResultListener;
import downloading.LocalPlayAdapter;
import local.play.LocalPlayPresenter;

public final class DownloadFinishFragment extends BaseKeyFragment<ActionListener> implements ResultListener {
    /**
     * Id-to-view map filled by findCachedView; only found views are stored, so an id that is
     * absent is looked up again on each call.
     */
    public Map cachedViews2 = new LinkedHashMap();
    /**
     * Built on the first getAdapter call and kept for the fragment's life, not per view.
     */
    private final Lazy adapterHolder;
    /**
     * Never changed here, so isEventBusEnabled reports true.
     */
    private boolean isRetainable = true;

    public DownloadFinishFragment() {
        adapterHolder = LazyKt.lazy(new LocalPlayAdapterFactory());
    }

    final class LocalPlayAdapterFactory extends Lambda implements Function0 {
        LocalPlayAdapterFactory() {
            super(0);
        }

        @Override
        public final LocalPlayAdapter invoke() {
            return new LocalPlayAdapter(DownloadFinishFragment.this);
        }
    }

    private final LocalPlayAdapter getAdapter() {
        return (LocalPlayAdapter) this.adapterHolder.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_download_finish;
    }

    /**
     * Presenter callback for the no-USB state: the back handler runs first, then the list group is
     * hidden and the default view shows that state. The views must exist, because findCachedView
     * results are used without a null check.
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
        // getFocusedChild gives the row that contains focus, so the check is true only when that
        // row's play button itself holds focus; no focused row gives false.
        View focusedChild = ((VerticalGridView) findCachedView(R.id.mVgView)).getFocusedChild();
        if (focusedChild != null) {
            Button mBtPlay = (Button) focusedChild.findViewById(R.id.mBtPlay);
            if (mBtPlay != null && mBtPlay.hasFocus()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the cached view, or looks the id up under the root view and caches a hit; gives null
     * when there is no root view or the id is absent.
     */
    public View findCachedView(int i) {
        Map map = this.cachedViews2;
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
    public ActionListener createPresenter() {
        return new LocalPlayPresenter(this, this);
    }

    /**
     * Public refresh entry, also used by the download-finish event.
     */
    public void retryLoad() {
        getPresenter().refresh();
    }

    /**
     * The base class already clears its own cache; this takes the adapter off the list, so the
     * next view's configView can set it up again, and clears the subclass cache so views of a
     * destroyed layout are not reused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((VerticalGridView) findCachedView(R.id.mVgView)).setAdapter(null);
        clearFindViewByIdCache();
    }

    @Override
    public void onItems(List list) {
        Intrinsics.checkNotNullParameter(list, "task");
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.GONE);
        ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.VISIBLE);
        getAdapter().updateTasks(list);
    }

    @Override
    public void onFinish() {
        // Same switch as start, but the default view shows the empty state.
        Function0 backHandler = getBackHandler();
        if (backHandler != null) {
            backHandler.invoke();
        }
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).setVisibility(View.VISIBLE);
        ((Group) findCachedView(R.id.mGroupContent)).setVisibility(View.GONE);
        ((DefaultDownloadView) findCachedView(R.id.mDefaultView)).showEmpty();
    }

    @Override
    public void onToggle(boolean z) {
        ((LoadingView) findCachedView(R.id.mLoading)).setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews2.clear();
    }

    @Override
    public void configView() {
        // Orientation 1 is vertical, so a divider is drawn between rows in the colour below.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        Context context = getContext();
        // Throws if the fragment has no context, so this needs an attached fragment.
        Intrinsics.checkNotNull(context);
        divider.setDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_0fc4c4c4)));
        ((VerticalGridView) findCachedView(R.id.mVgView)).addItemDecoration(divider);
        // Stable ids are set before the adapter is attached, because RecyclerView rejects this
        // change once the adapter has observers.
        getAdapter().setHasStableIds(true);
        getAdapter().setListener(new RetryAction());
        ((VerticalGridView) findCachedView(R.id.mVgView)).setAdapter(getAdapter());
    }

    /**
     * Function object for the adapter's listener; invoke returns Unit because Function0 must
     * return a value.
     */
    final class RetryAction extends Lambda implements Function0 {
        RetryAction() {
            super(0);
        }

        public final void retry() {
            DownloadFinishFragment.this.getPresenter().refresh();
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void loadData() {
        getPresenter().load();
    }

    @Subscribe
    public final void receiveDownloadFinish(DownloadFinishEvent downloadFinishEvent) {
        Intrinsics.checkNotNullParameter(downloadFinishEvent, "event");
        retryLoad();
    }

    @Override
    public boolean isEventBusEnabled() {
        return this.isRetainable;
    }
}
