/*
 * Registers one route, the download path bound to the DownloadActivity class name, with
 * RouteRegistry each time addRoute runs.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import route.RouteRegistry;

@Keep
public class RouterMap__TheRouter__79068163 {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	/**
	 * Route as JSON, with empty action, description and params; addRoute ignores it, so edits go
	 * in both places.
	 */
	public static final String ROUTERMAP = "[{\"path\":\"http://download/DownloadActivity\",\"className\":\"com.download.activity.DownloadActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

	public static void addRoute() {
		RouteRegistry.register(new RouteItem("http://download/DownloadActivity", "com.download.activity.DownloadActivity", "", ""));
	}
}
