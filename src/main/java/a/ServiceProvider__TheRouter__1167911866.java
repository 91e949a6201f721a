package a;

import android.content.Context;

import androidx.annotation.Keep;

import l2.VodDetailListener;
import l2.AudioSelectProvider;
import api.StatsReporter;
import l2.VodDetailViewFactory;

import com.therouter.flow.Digraph;

import com.therouter.inject.Interceptor;

import app.vod2.VodViewFactory;

/**
 * Kept so shrinking leaves this provider and its methods under their names.
 */
@Keep
public class ServiceProvider__TheRouter__1167911866 implements Interceptor {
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
		// Every branch needs params.length == 0, so a request with arguments gets null even for an
		// interface handled here.
		if (VodDetailViewFactory.class.equals(cls) && params.length == 0) {
			return (T) VodViewFactory.createViewFactory();
		}
		if (VodDetailListener.class.equals(cls) && params.length == 0) {
			return (T) VodViewFactory.createEmptyListener();
		}
		// StatsReporter is served by createPlayerFactory; the pairing of interface and factory
		// method is fixed only by this branch, so check it before renaming either.
		if (StatsReporter.class.equals(cls) && params.length == 0) {
			return (T) VodViewFactory.createPlayerFactory();
		}
		if (AudioSelectProvider.class.equals(cls) && params.length == 0) {
			return (T) VodViewFactory.createSelectionDialog();
		}
		// Null means this provider has no match for the request.
		return null;
	}
}
