/*
 * Registers one route, the module_login path bound to the ForcePasswordChangeActivity class name,
 * with RouteRegistry each time addRoute runs.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import route.RouteRegistry;

@Keep
public class RouterMap__TheRouter__1449922097 {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	/**
	 * Same route as JSON; addRoute does not read it, so change the path or class in both places.
	 */
	public static final String ROUTERMAP = "[{\"path\":\"http://module_login/ForcePasswordChangeActivity\",\"className\":\"com.login.ui.activity.ForcePasswordChangeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

	public static void addRoute() {
		RouteRegistry.register(new RouteItem("http://module_login/ForcePasswordChangeActivity", "com.login.ui.activity.ForcePasswordChangeActivity", "", ""));
	}
}
