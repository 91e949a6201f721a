package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.vod3.VodStore;

import api.AlbumService;
import storage.IndexSource;

import com.therouter.flow.Digraph;

import com.therouter.inject.Interceptor;

/**
 * Kept so the class name and interception survive shrinking for lookup by name.
 */
@Keep
public class ServiceProvider__TheRouter__1114748646 implements Interceptor {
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
		// Matches only when the exact interface is asked for with no arguments; any params, or a
		// subtype or supertype of the interface, fall through to null.
		if (IndexSource.class.equals(cls) && params.length == 0) {
			return (T) VodStore.createSource();
		}
		// Each call builds through the factory again, so caching here would change what callers
		// receive.
		if (AlbumService.class.equals(cls) && params.length == 0) {
			return (T) VodStore.createUserStore();
		}
		return null;
	}
}
