/*
 * Signs in on a local portal, opens EventCenterActivity, and reads the URL its WebView was last
 * asked to load. That URL must be the activity route on the portal host, carrying the user's id as
 * uid. Robolectric's WebView renders nothing, so the test fetches the URL itself to confirm it
 * serves HTML. It then invokes the WebViewClient's page-finished and received-error callbacks by
 * hand. Finishing must show the WebView and hide the failure layout. A main-frame error must show
 * the failure layout, with the message as its first child's text.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import com.brivotra.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/**
 * Job 30: the event centre opens the activity page of the signed-in user on the stand-in and shows it once loaded; a
 * page that fails shows the failure message instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EventCenterActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheActivityPageFromTheStandIn() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        String userId = Portal.signIn("demo", "demo1234").getData().getUserId();
        EventCenterActivity activity = Robolectric.buildActivity(EventCenterActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.mWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The "&" on both sides puts uid mid-query and demands the whole value, so an id that
        // merely starts with userId would not pass.
        assertTrue(url, url.startsWith("http://" + server.getHost() + "/#/brasiltv-activity?") && url.contains("&uid=" + userId + "&"));

        // A plain HTTP request checks that the portal serves a page at that URL, which the shadow
        // WebView never fetches.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mLayoutFail).getVisibility());

        // A page that fails to load gives way to the failure layout and its message.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? true : null);
        // The request proxy answers true to isForMainFrame and null to every other method. Any
        // other boolean method the client calls would throw, since null can't unbox.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "host unreachable"; }
        });
        ViewGroup fail = activity.findViewById(R.id.mLayoutFail);
        assertEquals(View.VISIBLE, fail.getVisibility());
        // Only the first child's text is checked, so the failure layout's child order is part of
        // what this pins.
        assertEquals("Network error, cannot load the page", ((TextView) fail.getChildAt(0)).getText().toString());
    }
}
