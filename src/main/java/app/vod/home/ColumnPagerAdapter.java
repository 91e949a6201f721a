/*
 * Pager adapter that serves fragments from a replaceable list. setFragments swaps the list and
 * notifies the pager, and getItem and getCount then read the new list by position.
 */
package app.vod.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ColumnPagerAdapter extends FragmentPagerAdapter {
    public ColumnPagerAdapter(FragmentManager fm) {
        // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT mode.
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }


    private List fragments = new ArrayList();
    public final void setFragments(List list) {
        // Keeps the caller's list reference, so later edits to that list reach the pager only
        // after another notify.
        this.fragments = list;
        this.notifyDataSetChanged();
    }
}
