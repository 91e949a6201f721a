// Stand-in for Banner (com.youth.banner), which no registry serves: the members this app calls.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page animations for Banner.setBannerAnimation. */
public final class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    private Transformer() {
    }

    /** The leaving page folds towards its outer edge while the coming page unfolds. */
    public static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Off-screen pages only get their scaleX reset here; Banner's base transformer also
            // resets other page properties and hides such pages by setting their alpha to 0.
            if (position < -1f || position > 1f) {
                page.setScaleX(1f);
                return;
            }
            page.setPivotX(position < 0f ? 0f : page.getWidth());
            page.setScaleX(position < 0f ? 1f + position : 1f - position);
        }
    }
}
