/*
 * Supplies ViewPager2 pages for the personal settings tabs. Each page's fragment class and stable
 * id are chosen by comparing the TabBean2 title with string resources. createFragment records each
 * id it builds in a set that containsItem reads, so any page built once keeps counting as present.
 * getFragment, isFragmentReady and refreshFragment find live fragments in the activity's fragment
 * manager by the "f" tag plus that same id, so they find nothing for a page whose fragment has not
 * been created yet.
 */
package app.coupon;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivotra.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.account2.AboutUsFragment;
import app.account2.AccountFragment;
import app.account2.CrSwitchFragment;
import app.account2.FeedbackFragment;
import app.account2.MemberCenterFragment;
import app.account2.MyListFragment;
import app.account2.OrderHistoryFragment;
import app.account2.PlaybackSettingFragment;
import app.account2.SetUpFragment;
import app.account2.SettingsFragmentBase;
import app.account2.ShareAppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalTabAdapter extends FragmentStateAdapter {
    /**
     * Source of the string resources used for title matching and of the fragment manager used for
     * tag lookups.
     */
    private final FragmentActivity activity;
    /**
     * TabBean2 list held by reference. Each title must equal one of ten string resources in the
     * current locale, or getItemId and createFragment throw.
     */
    private List items;
    /**
     * Ids are only ever added, never removed, so a page stays contained even after setItems drops
     * its title.
     */
    private HashSet<Long> createdItemIds;

    public PersonalTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
        this.items = new ArrayList();
        this.createdItemIds = new HashSet();
    }

    public final void setItems(List newItems) {
        // A null list keeps the current items, but the pager is still notified.
        if (newItems != null) {
            this.items = newItems;
        }
        notifyDataSetChanged();
    }

    public final SettingsFragmentBase getFragment(int position) {
        // Positions past the end return null before getItemId can index out of range.
        if (position >= this.items.size()) {
            return null;
        }
        // FragmentStateAdapter tags each fragment with "f" followed by its item id
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
        if (fragment != null) {
            // Each fragment createFragment builds is a SettingsFragmentBase subclass, so the cast
            // holds for tags this adapter created.
            return (SettingsFragmentBase) fragment;
        }
        return null;
    }

    public final boolean isFragmentReady(int position) {
        if (position < this.items.size()) {
            FragmentActivity activity = this.activity;
            FragmentManager fragmentManager;
            Fragment fragment;
            if (activity != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
                fragment = fragmentManager.findFragmentByTag("f" + getItemId(position));
            } else {
                fragment = null;
            }
            // A missing fragment counts as not ready.
            if (fragment != null && ((SettingsFragmentBase) fragment).isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the focus into the page through refresh: it returns false when the fragment is missing
     * or already holds the focus.
     */
    public final boolean refreshFragment(int position) {
        // Positions past the end also return false.
        if (position >= this.items.size()) {
            return false;
        }
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
        if (fragment == null || ((SettingsFragmentBase) fragment).isRefreshed()) {
            return false;
        }
        ((SettingsFragmentBase) fragment).refresh();
        return true;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter removes fragments whose id it no longer contains. Here, answering
        // from created ids keeps every id that was built once contained.
        return this.createdItemIds.contains(Long.valueOf(itemId));
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public long getItemId(int position) {
        // Ids are fixed per title, not per position, so reordering the tabs keeps each page's id
        // and tag. For example, the personal_lock title maps to 204 wherever it sits.
        long itemId;
        String title = ((TabBean2) this.items.get(position)).getTitle();
        if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_my_account))) {
            itemId = 201;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_my_subscribe))) {
            itemId = 202;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_share_app))) {
            itemId = 203;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_lock))) {
            itemId = 204;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_playback_settings))) {
            itemId = 205;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_feedback))) {
            itemId = 206;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.about_me))) {
            itemId = 207;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_set_up))) {
            itemId = 208;
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_member_center))) {
            itemId = 209;
        } else {
            if (!Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_order_history))) {
                // A title matching none of the ten resources throws IllegalArgumentException.
                throw new IllegalArgumentException("未知标题: " + ((TabBean2) this.items.get(position)).getTitle());
            }
            itemId = 210;
        }
        return itemId;
    }

    @Override
    public Fragment createFragment(int position) {
        SettingsFragmentBase settingsFragmentBase;
        // Checks titles in the same order as getItemId, so adding a tab needs a branch in both
        // methods.
        String title = ((TabBean2) this.items.get(position)).getTitle();
        if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_my_account))) {
            settingsFragmentBase = new AccountFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_my_subscribe))) {
            settingsFragmentBase = new MyListFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_share_app))) {
            settingsFragmentBase = new ShareAppFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_lock))) {
            settingsFragmentBase = new CrSwitchFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_playback_settings))) {
            settingsFragmentBase = new PlaybackSettingFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_feedback))) {
            settingsFragmentBase = new FeedbackFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.about_me))) {
            settingsFragmentBase = new AboutUsFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_set_up))) {
            settingsFragmentBase = new SetUpFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_member_center))) {
            settingsFragmentBase = new MemberCenterFragment();
        } else if (Intrinsics.areEqual(title, this.activity.getResources().getString(R.string.personal_order_history))) {
            settingsFragmentBase = new OrderHistoryFragment();
        } else {
            throw new IllegalArgumentException("未知标题: " + ((TabBean2) this.items.get(position)).getTitle());
        }
        Log.i("test", "createFragment: " + position + ", fragment: " + settingsFragmentBase);
        // The id is recorded after the fragment is built, and from then on containsItem returns
        // true for it.
        this.createdItemIds.add(Long.valueOf(getItemId(position)));
        return settingsFragmentBase;
    }
}
