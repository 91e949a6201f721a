package app.account2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.mvp.BaseMvpFragment;
import base.BasePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A page of the user centre (UserCenterActivity through PersonalTabAdapter): built when shown,
 * set up and loaded once, and driven by the D-pad; LEFT out of the page's first column goes back
 * to the tab list through the left listener.
 */
public abstract class SettingsFragmentBase<P extends BasePresenter> extends BaseMvpFragment<P> {
    private Function0<Unit> leftListener;
    private boolean ready;
    private boolean viewSetUp;
    private boolean loaded;

    public final Function0<Unit> getLeftListener() {
        return leftListener;
    }

    public final void setLeftListener(Function0<Unit> listener) {
        this.leftListener = listener;
    }

    /** True once the page's views are set up, so keys may be routed to it. */
    public final boolean isReady() {
        return ready;
    }

    /** True while the page holds the focus: the tab list has nothing to hand it. */
    public final boolean isRefreshed() {
        return hasFocusedChild();
    }

    /** Enters the page from the tab list (RIGHT or a click on its tab): its entry control takes the focus. */
    public void refresh() {
        focusDefault();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
    }

    /**
     * The page's view is kept (BaseMvpFragment.onCreateView) while its host swaps it out and back
     * in (MemberCenterFragment and MyListFragment replace the same instances), so its views,
     * adapters and listeners are set up once, when the view is first made.
     */
    @Override
    protected void setUpView() {
        if (!viewSetUp) {
            viewSetUp = true;
            super.setUpView(); // initView and setupViews
            initViews();
            onInitView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadPage();
        }
    }

    @Override
    public void onDestroyView() {
        ready = false;
        super.onDestroyView();
    }

    private void loadPage() {
        onFirstLoad();
        initData();
        loadData();
        onInitData();
        onLazyLoad();
    }

    // View set-up hooks (pages implement the one they use; initView and setupViews are BaseMvpFragment's)
    public void initViews() {
    }

    public void onInitView() {
    }

    // Data loading hooks, run when the page is first shown
    protected void onFirstLoad() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void onInitData() {
    }

    protected void onLazyLoad() {
    }

    /** The tab list moved to another entry of this page (member centre: purchase or coupons). */
    public void onSettingChanged(int position, boolean shouldAnimate) {
    }

    public void onPanelShown() {
    }

    /** True while a view of the page itself has the focus. */
    protected boolean hasFocusedSetting() {
        View root = getView();
        return root != null && root.hasFocus();
    }

    public boolean hasFocusedChild() {
        return hasFocusedSetting();
    }

    public boolean canMoveUp() {
        return true;
    }

    public boolean isPanelVisible() {
        return isVisible();
    }

    public boolean isInteractive() {
        return isPanelVisible();
    }

    /** Gives the focus to the page's first control. */
    public void focusDefault() {
        View root = getView();
        if (root != null) {
            root.requestFocus();
        }
    }

    /**
     * RIGHT from the tab list enters the page; LEFT with nothing further left in the page goes back
     * to the tab list; UP from the page's first row (canMoveUp) goes back to the title that the
     * page's focus-search listener names (the current title of MemberCenterFragment, MyListFragment,
     * OrderHistoryFragment and ShareAppFragment); elsewhere (and on the tab list) UP moves as the
     * layout and the lists' own keys move it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isPanelVisible()) {
            return false;
        }
        View root = getView();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!hasFocusedChild() && isInteractive()) {
                    focusDefault();
                    return true;
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (root != null && hasFocusedSetting()) {
                    View focused = root.findFocus();
                    View next = focused == null ? null : focused.focusSearch(View.FOCUS_LEFT);
                    if (next == null || !(root instanceof ViewGroup) || !isDescendant((ViewGroup) root, next)) {
                        if (leftListener != null) {
                            leftListener.invoke();
                        }
                        return true;
                    }
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_UP:
                Function0 toTitle = getAdapterCallback();
                if (toTitle != null && root != null && root.hasFocus() && canMoveUp()) {
                    toTitle.invoke();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private static boolean isDescendant(ViewGroup root, View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == root) {
                return true;
            }
        }
        return false;
    }
}
