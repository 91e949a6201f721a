package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.live.LiveModules;

import api.LiveViewFactory;
import module.SubscriberIndexFactory;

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

	// TheRouter's Interceptor asks each provider for its flow tasks through this method.
	@Override
	public void initFlowTask(Context context, Digraph digraph) {
		addFlowTask(context, digraph);
	}

	// Returns the implementation for the requested service interface, or null if not provided here.
	@Override
	public <T> T interception(Class<T> cls, Object... params) {
		// Matches only the exact class with no params; a request carrying any argument returns
		// null.
		if (SubscriberIndexFactory.class.equals(cls) && params.length == 0) {
			return (T) LiveModules.createFactory();
		}
		if (LiveViewFactory.class.equals(cls) && params.length == 0) {
			return (T) LiveModules.createLiveCallbacks();
		}
		// Null means this provider supplies no implementation for the request.
		return null;
	}
}
