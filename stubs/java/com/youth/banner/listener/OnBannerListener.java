// Stand-in for Banner (com.youth.banner), which no registry serves: the members this app calls.
package com.youth.banner.listener;

/** Told which item (0-based, in the order of the images) was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
