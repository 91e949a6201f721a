package a;

import android.content.Context;

import androidx.annotation.Keep;

import api.PlaybackService;

import com.therouter.flow.Digraph;

import playback.PlaybackServiceFactory;

import com.therouter.inject.Interceptor;

/**
 * Kept so the class and its interception method stay under their names after shrinking.
 */
@Keep
public class ServiceProvider__TheRouter__243470720 implements Interceptor {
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
		// Only PlaybackService with an empty params array matches; every other request reaches the
		// null below.
		if (PlaybackService.class.equals(cls) && params.length == 0) {
			return (T) PlaybackServiceFactory.createPlaybackService();
		}
		return null;
	}
}
