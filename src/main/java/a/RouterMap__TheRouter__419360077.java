/*
 * Registers one route, the module_main HomeActivity path bound to that activity's class name, with
 * RouteRegistry each time addRoute runs.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import route.RouteRegistry;

@Keep
public class RouterMap__TheRouter__419360077 {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	/**
	 * JSON copy of the route that addRoute registers; keep both in step when editing either one.
	 */
	public static final String ROUTERMAP = "[{\"path\":\"http://module_main/HomeActivity\",\"className\":\"com.main.ui.activity.HomeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

	public static void addRoute() {
		RouteRegistry.register(new RouteItem("http://module_main/HomeActivity", "com.main.ui.activity.HomeActivity", "", ""));
	}
}
