/*
 * Lets MatchNavBar report focused items and ask before handling up/down keys.
 */
package com.live.view;

public interface OnMatchNavListener {
    void onNavSelected(int lastItemIndex);
    boolean canNavigateUp(int itemIndex);
    boolean canNavigateDown(int itemIndex);
}
