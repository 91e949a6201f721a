package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import route.RouteRegistry;

/** Routes of the user module: the user centre and the invite-friends screen. */
@Keep
public class RouterMap__TheRouter__1195025850 {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	public static final String ROUTERMAP = "[{\"path\":\"http://module_mine/UserCenterActivity\",\"className\":\"com.brivotra.ui.activity.UserCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://module_mine/InviteFriendsActivity\",\"className\":\"com.brivotra.ui.activity.InviteFriendsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

	public static void addRoute() {
		RouteRegistry.register(new RouteItem("http://module_mine/UserCenterActivity", "com.brivotra.ui.activity.UserCenterActivity", "", ""));
		RouteRegistry.register(new RouteItem("http://module_mine/InviteFriendsActivity", "com.brivotra.ui.activity.InviteFriendsActivity", "", ""));
	}
}
