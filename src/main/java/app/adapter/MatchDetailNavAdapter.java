/*
 * Pages a list of fragments supplied by the caller, one page per list entry, in list order.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MatchDetailNavAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List fragments;

    public MatchDetailNavAdapter(FragmentManager fm, List fragments) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");

        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so an index outside the list throws from
        // List.get.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns the same list reference the adapter pages over, so changes made through it change
     * what getItem and getCount return.
     */
    public final List getFragments() {
        return fragments;
    }
}
