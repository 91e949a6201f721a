package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import route.RouteRegistry;

/** Routes of the VOD module: the details and topic screens. */
@Keep
public class RouterMap__TheRouter__1740353911 {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	public static final String ROUTERMAP = "[{\"path\":\"http://module_vod/VodDetailsActivity\",\"className\":\"com.prinolix.ui.activity.VodDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://module_vod/TopicActivity\",\"className\":\"com.prinolix.ui.activity.TopicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

	public static void addRoute() {
		RouteRegistry.register(new RouteItem("http://module_vod/VodDetailsActivity", "com.prinolix.ui.activity.VodDetailsActivity", "", ""));
		RouteRegistry.register(new RouteItem("http://module_vod/TopicActivity", "com.prinolix.ui.activity.TopicActivity", "", ""));
	}
}
