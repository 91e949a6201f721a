package a;

import android.content.Context;

import androidx.annotation.Keep;

import view.ViewServiceFactory;

import api.LiveViewFactory;
import api.SearchService;

import com.therouter.flow.Digraph;

import com.therouter.inject.Interceptor;

/**
 * Kept so shrinking leaves this provider under its name.
 */
@Keep
public class ServiceProvider__TheRouter__1482330061 implements Interceptor {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	public static final String FLOW_TASK_JSON = "{}";

	// No flow tasks are declared by this module.
	public static void addFlowTask(Context application, Digraph digraph) {

	}

	// Returns the implementation for the requested service interface, or null if not provided here.
	@Override
	public <T> T interception(Class<T> cls, Object... params) {
		// Matches only the exact class with no params; a request carrying any argument returns
		// null.
		if (SearchService.class.equals(cls) && params.length == 0) {
			return (T) ViewServiceFactory.createSearchService();
		}
		if (LiveViewFactory.class.equals(cls) && params.length == 0) {
			return (T) ViewServiceFactory.createLiveViewFactory();
		}
		// Null means this provider supplies no implementation for the request.
		return null;
	}
}
