/*
 * Hosts a two-tab member screen: a horizontal RecyclerView of tab titles sits above a container
 * that shows one child settings fragment at a time. Position 0 shows a PurchaseFragment and
 * position 1 a CouponFragment; each is created on first use and then reused. initViews builds the
 * title list and installs tab 0. Title clicks go through SelectionListener into onSettingChanged,
 * which swaps the child through the child fragment manager and records currentTab. Right key
 * presses go to the child fragment, and down presses from the title strip go to its panel; every
 * view lookup goes through findItemView, whose cache is cleared when the view is destroyed.
 */
package app.account2;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ContentBaseView;
import app.contract.TabHost;
import app.coupon.ShareAdapter;
import app.presenter2.PassivePresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.brivotra.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MemberCenterFragment extends SettingsFragmentBase<ContentBaseView>
        implements TabHost {

    /**
     * Created on first access and then kept, so switching back to tab 0 commits the same
     * PurchaseFragment instance rather than a new one.
     */
    private final Lazy tabFragment = LazyKt.lazy(TabFragmentFactory.INSTANCE);
    /**
     * Same lazy, reused creation for tab 1's CouponFragment.
     */
    private final Lazy childFragment = LazyKt.lazy(ChildFragmentFactory.INSTANCE);
    private ShareAdapter adapter;
    /**
     * Titles in tab order: index 0 is the package charge title and index 1 the coupons title,
     * matching the positions onSettingChanged handles.
     */
    private List tabTitles;
    /**
     * Child fragment now placed in fragmentContainer; it is null until initViews runs, and focus
     * and key handling delegate to it.
     */
    private SettingsFragmentBase currentFragment;
    /**
     * Position of the shown tab; onSettingChanged compares against it to skip re-selecting the
     * same tab, and focus and key handling use it as a child index into the RecyclerView.
     */
    private int currentTab;
    private int focusedIndex;
    private boolean isLoaded;
    /**
     * Id-to-view cache filled by findItemView and emptied by clearViewCache, keyed by the boxed
     * resource id.
     */
    public Map viewCache15 = new LinkedHashMap();

    private final PurchaseFragment getTabFragment() { return (PurchaseFragment) tabFragment.getValue(); }

    private final CouponFragment getChildFragment() { return (CouponFragment) childFragment.getValue(); }

    @Override
    public int getLayoutId() { return R.layout.fragment_member_center; }

    @Override
    protected void onFirstLoad() { }

    /**
     * True when the current child fragment reports itself interactive or, failing that, when the
     * first title view holds focus; a missing RecyclerView or an unlaid first child counts as not
     * focused.
     */
    @Override
    protected boolean hasFocusedSetting() {
        SettingsFragmentBase fragment = currentFragment;
        boolean active = fragment != null && fragment.isInteractive();
        if (!active) {
            int id = R.id.recyclerView;
            RecyclerView recycler = (RecyclerView) findItemView(id);
            View first = recycler != null ? recycler.getChildAt(0) : null;
            active = first != null && first.hasFocus();
            if (!active) return false;
        }
        return true;
    }

    /**
     * Up movement is left entirely to the child fragment; with no child fragment the answer is
     * false.
     */
    @Override
    public boolean canMoveUp() {
        SettingsFragmentBase fragment = currentFragment;
        return fragment != null && fragment.canMoveUp();
    }

    /**
     * True when any child of the root layout holds focus; if the root is not found, the result is
     * false.
     */
    @Override
    public boolean hasFocusedChild() {
        int id = R.id.mRootLayout;
        AutoLinearLayout root = (AutoLinearLayout) findItemView(id);
        return (root != null ? root.getFocusedChild() : null) != null;
    }

    /**
     * Visible means the root layout exists and its visibility equals View.VISIBLE (0).
     */
    @Override
    public boolean isPanelVisible() {
        int id = R.id.mRootLayout;
        View root = (AutoLinearLayout) findItemView(id);
        return root != null && root.getVisibility() == 0;
    }

    /**
     * Puts focus on the first title, then clears the selected state of both titles, so the strip
     * shows focus without a selected tab.
     */
    @Override
    public void focusDefault() {
        int id = R.id.recyclerView;
        RecyclerView recycler1 = (RecyclerView) findItemView(id);
        if (recycler1 != null) {
            View child = recycler1.getChildAt(0);
            if (child != null) {
                child.requestFocus();
            }
        }
        // Clearing selection after requesting focus leaves the first title focused but not marked
        // as selected.
        RecyclerView recycler2 = (RecyclerView) findItemView(id);
        View child = null;
        if (recycler2 != null) {
            child = recycler2.getChildAt(0);
        }
        if (child != null) {
            child.setSelected(false);
        }
        RecyclerView recycler3 = (RecyclerView) findItemView(id);
        View second = recycler3 != null ? recycler3.getChildAt(1) : null;
        // The second title is only touched when it is selected; either way, neither title stays
        // selected afterwards.
        boolean selected = second != null && second.isSelected();
        if (selected) {
            RecyclerView recycler = (RecyclerView) findItemView(id);
            View secondItem = null;
            if (recycler != null) {
                secondItem = recycler.getChildAt(1);
            }
            if (secondItem != null) {
                secondItem.setSelected(false);
            }
        }
    }

    /**
     * Switches the child fragment to the tab at position; shouldAnimate also moves focus and the
     * selected marker on the title strip. For example, with currentTab 0, a call with 1 and true
     * installs the CouponFragment, sets currentTab to 1 and posts selectSecondItem.
     */
    @Override
    public void onSettingChanged(int position, boolean shouldAnimate) {
        // Re-selecting the shown tab does nothing, so a click on tab 0 right after initViews does
        // not commit the same fragment again.
        if (this.currentTab == position) {
            return;
        }
        // Positions other than 0 and 1 leave currentFragment as it was, so the same fragment is
        // committed again.
        switch (position) {
            case 0: {
                currentFragment = getTabFragment();
                break;
            }
            case 1: {
                currentFragment = getChildFragment();
                break;
            }
        }

        SettingsFragmentBase fragment = currentFragment;
        if (fragment != null) {
            // replace removes whatever child is in the container before adding the chosen one, so
            // only one tab's fragment is attached there at a time.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(((AutoFrameLayout) findItemView(R.id.fragmentContainer)).getId(), fragment)
                    .commit();
        }
        // Recorded after the commit is queued; the early-return check above then sees the new tab
        // on the next call.
        currentTab = position;

        if (shouldAnimate) {
            if (position == 0) {
                // For tab 0, focus goes to the first title and the second title loses its selected
                // marker.
                int id = R.id.recyclerView;
                RecyclerView recyclerZero = (RecyclerView) findItemView(id);
                if (recyclerZero != null) {
                    View child = recyclerZero.getChildAt(0);
                    if (child != null) {
                        child.requestFocus();
                    }
                }
                RecyclerView recyclerTwo = (RecyclerView) findItemView(id);
                View child = null;
                if (recyclerTwo != null) {
                    child = recyclerTwo.getChildAt(1);
                }
                if (child != null) {
                    child.setSelected(false);
                }
            } else {
                RecyclerView recycler = (RecyclerView) findItemView(R.id.recyclerView);
                if (recycler != null) {
                    // Posted to the RecyclerView's queue, so the marker change runs after pending
                    // layout work instead of inside this call.
                    recycler.post(() -> selectSecondItem(MemberCenterFragment.this));
                }
            }
        }
    }

    /**
     * The cache holds views of the hierarchy being destroyed, so it is cleared after the base
     * teardown; without this, findItemView would return detached views once the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Looks the id up in the fragment's view tree and caches only hits, so a miss is retried on
     * the next call; with no fragment view it returns null and leaves the cache untouched.
     */
    public View findItemView(int id) {
        View cached = (View) viewCache15.get(id);
        if (cached == null) {
            View view = getView();
            if (view != null) {
                cached = view.findViewById(id);
                if (cached != null) {
                    viewCache15.put(id, cached);
                }
            } else {
                cached = null;
            }
        }
        return cached;
    }

    @Override
    public ContentBaseView createPresenter() { return new PassivePresenter(this, this); }

    @Override
    public void clearViewCache() { viewCache15.clear(); }

    @Override
    public void initViews() {
        // Both titles are read from resources each time the view is built; the Intrinsics checks
        // throw if getString yields null.
        String title1 = getResources().getString(R.string.personal_package_charge);
        Intrinsics.checkNotNullExpressionValue(title1, "resources.getString(R.st\u2026.personal_package_charge)");
        String title2 = getResources().getString(R.string.coupons_center);
        Intrinsics.checkNotNullExpressionValue(title2, "resources.getString(R.string.coupons_center)");
        tabTitles = CollectionsKt.listOf(new String[]{title1, title2});

        int id = R.id.recyclerView;
        RecyclerView recycler = (RecyclerView) findItemView(id);
        if (recycler != null) {
            // A horizontal, non-reversed linear layout places the titles side by side in list
            // order.
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        adapter = new ShareAdapter();
        adapter.setData(tabTitles);
        RecyclerView recyclerTwo = (RecyclerView) findItemView(id);
        if (recyclerTwo != null) {
            recyclerTwo.setAdapter(adapter);
        }
        if (adapter != null) {
            // Title clicks route through SelectionListener, which switches tabs without moving
            // focus.
            adapter.setItemClickListener(new SelectionListener());
        }
        RecyclerView recyclerThree = (RecyclerView) findItemView(id);
        if (recyclerThree != null) {
            // The item views do not exist until the RecyclerView lays out the adapter's items, so
            // marking the first title is deferred; called directly, getChildAt(0) would be null
            // and no title would be marked.
            recyclerThree.post(() -> selectFirstItem(MemberCenterFragment.this));
        }

        // Tab 0 is installed here directly rather than through onSettingChanged, whose early
        // return would skip it because currentTab already starts at 0.
        SettingsFragmentBase fragment = getTabFragment();
        currentFragment = fragment;
        currentTab = 0;
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(((AutoFrameLayout) findItemView(R.id.fragmentContainer)).getId(), fragment)
                    .commit();
        }
        // Registers FocusAction as the focus-search callback; it focuses the title at currentTab.
        setOnFocusSearchListener(new FocusAction());
    }

    /**
     * Key code 22 is the D-pad right key and 20 the D-pad down key. Right, while the title strip
     * lacks focus, is offered to the child fragment first and consumed if handled; down from the
     * title strip is always consumed here; any other case falls through to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int id = R.id.recyclerView;
        if (keyCode == 22 && !((RecyclerView) findItemView(id)).hasFocus()) {
            SettingsFragmentBase fragment = currentFragment;
            if (fragment != null && fragment.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        if (keyCode == 20 && ((RecyclerView) findItemView(id)).hasFocus()) {
            SettingsFragmentBase fragment = currentFragment;
            boolean focused = fragment != null && fragment.isPanelVisible();
            // With the child's panel visible, the adapter is told to remember the selected title
            // and the child is told its panel is shown; otherwise the remembered state is cleared
            // and the current title loses its selected marker.
            if (focused) {
                if (adapter != null) {
                    adapter.setRemembered(true);
                }
                SettingsFragmentBase fragment2 = currentFragment;
                if (fragment2 != null) {
                    fragment2.onPanelShown();
                }
            } else {
                if (adapter != null) {
                    adapter.setRemembered(false);
                }
                View child = ((RecyclerView) findItemView(id)).getChildAt(currentTab);
                if (child != null) {
                    child.setSelected(false);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isEventBusEnabled() { return isLoaded; }

    /**
     * Static target of the lambda posted in initViews; marks the first title selected if it has
     * been laid out.
     */
    private final static void selectFirstItem(MemberCenterFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int id = R.id.recyclerView;
        RecyclerView recycler = (RecyclerView) fragment.findItemView(id);
        View item2 = null;
        if (recycler != null) {
            item2 = recycler.getChildAt(0);
        }
        if (item2 != null) {
            item2.setSelected(true);
        }
    }

    /**
     * Marks the second title selected and the first unselected, leaving one title marked when both
     * views exist.
     */
    private final static void selectSecondItem(MemberCenterFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int id = R.id.recyclerView;
        RecyclerView recycler1 = (RecyclerView) fragment.findItemView(id);
        View item2 = null;
        if (recycler1 != null) {
            item2 = recycler1.getChildAt(1);
        }
        if (item2 != null) {
            item2.setSelected(true);
        }
        RecyclerView recycler2 = (RecyclerView) fragment.findItemView(id);
        View item1 = null;
        if (recycler2 != null) {
            item1 = recycler2.getChildAt(0);
        }
        if (item1 != null) {
            item1.setSelected(false);
        }
    }

    /**
     * Adapter click callback; invoke unboxes the clicked index and selected flag and hands them to
     * onSelect.
     */
    private final class SelectionListener extends Lambda implements Function2 {
        SelectionListener() {
            super(2);
        }

        /**
         * Stores the index in focusedIndex and switches tabs with shouldAnimate false, so focus
         * and title markers stay as the adapter left them.
         */
        public final void onSelect(int index, boolean isSelected) {
            ShareAdapter adapter = MemberCenterFragment.this.adapter;
            if (adapter != null) {
                adapter.setRemembered(isSelected);
            }
            focusedIndex = index;
            onSettingChanged(index, false);
        }

        @Override
        public Object invoke(Object index, Object isSelected) {
            onSelect(((Number) index).intValue(), ((Boolean) isSelected).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Focus-search callback that sends focus back to the title at currentTab.
     */
    private final class FocusAction extends Lambda implements Function0 {
        FocusAction() {
            super(0);
        }

        public final void focusChild() {
            ((RecyclerView) findItemView(R.id.recyclerView))
                    .getChildAt(currentTab)
                    .requestFocus();
        }

        @Override
        public Object invoke() {
            focusChild();
            return Unit.INSTANCE;
        }
    }
}
