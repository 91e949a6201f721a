package com.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 31: the web page given as extra_url is loaded; a help-centre page shows its title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebActivityTest {
    @Test
    public void loadsTheGivenPage() {
        app.base.BaseApplication.companion.setContext(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:1/#/tv-help";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("extra_url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findCachedViewById(com.module.R.id.mWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findCachedViewById(com.module.R.id.mLayoutTitle).getVisibility());
    }
}
