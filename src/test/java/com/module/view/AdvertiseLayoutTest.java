package com.module.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.AdManager;
import com.module.R;

/** Job 39: with no ad served (the ad service has no stand-in ads), an ad slot shows its default background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdvertiseLayoutTest {

    @Test
    public void slotWithoutAnAdShowsTheDefaultBackground() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.setAds(null);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(0x7f010000 /* attr ad_type */, "home_banner").build();
        AdvertiseLayout layout = new AdvertiseLayout(context, attrs);
        assertTrue(layout.getBackground() instanceof ColorDrawable);
        assertEquals(context.getColor(R.color.color_0b0b0b), ((ColorDrawable) layout.getBackground()).getColor());
    }
}
